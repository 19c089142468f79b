// Stand-in for the service runtime that the transform code imports: not the real runtime.
package aws.sdk.kotlin.runtime

/**
 * An error that the service returned, with what its response said about it.
 */
open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
        internal set
    var errorMessage: String? = null
        internal set
    var requestId: String? = null
        internal set
}
