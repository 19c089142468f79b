/*
 * Turns an HTTP error response into a MissingRequiredParameter. It reads the whole body and hands
 * the bytes to deserializeMissingRequiredParameterError, which fills the builder.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.MissingRequiredParameter
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class MissingRequiredParameterDeserializer : HttpDeserialize<MissingRequiredParameter> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MissingRequiredParameter {
        val builder = MissingRequiredParameter.Builder()
        // When readAll yields null, parsing is skipped and the error is still built, just without
        // a message.
        response.body.readAll()?.let { payload ->
            deserializeMissingRequiredParameterError(builder, payload)
        }
        return builder.build()
    }
}
