// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST exists in this stub; the runtime's HttpMethod also has other verbs such as GET.
 */
enum class HttpMethod {
    POST
}
