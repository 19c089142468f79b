/*
 * Builds a ResourceNotFound error from an HTTP response by reading the whole body and passing the
 * bytes to the JSON field parser. The result holds whatever fields that parser set.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ResourceNotFound
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceNotFoundDeserializer : HttpDeserialize<ResourceNotFound> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFound {
        val builder = ResourceNotFound.Builder()

        // A null body skips parsing, so the builder is built with no fields set.
        response.body.readAll()?.let { deserializeResourceNotFoundError(builder, it) }
        return builder.build()
    }
}
