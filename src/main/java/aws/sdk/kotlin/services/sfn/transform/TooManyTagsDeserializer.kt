/*
 * Turns a TooManyTags HTTP error response into that exception type by reading the full body and
 * passing the bytes, with the builder, to deserializeTooManyTagsError.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.TooManyTags
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class TooManyTagsDeserializer : HttpDeserialize<TooManyTags> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TooManyTags {
        val builder = TooManyTags.Builder()
        // A null body read skips that call, so the builder's fields stay unset.
        response.body.readAll()?.let { deserializeTooManyTagsError(builder, it) }

        return builder.build()
    }
}
