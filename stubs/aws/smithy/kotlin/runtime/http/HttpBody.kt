// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent

abstract class HttpBody {
    object Empty : HttpBody()
}

/**
 * Gives the whole body, or null when there is none.
 */
suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes?.takeIf { it.isNotEmpty() }

/**
 * True for a 2xx status.
 */
fun Int.isSuccess(): Boolean = this in 200..299
