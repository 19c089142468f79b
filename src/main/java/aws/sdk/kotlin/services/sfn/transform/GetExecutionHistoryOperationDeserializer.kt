package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Turns an HTTP response into GetExecutionHistoryResponse; any non-2xx status
 * is diverted to the error path before a builder is made.
 */
class GetExecutionHistoryOperationDeserializer : HttpDeserialize<GetExecutionHistoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetExecutionHistoryResponse {
        // throwGetExecutionHistoryError returns Nothing, so this line never falls through on
        // failure.
        if (!response.status.isSuccess()) throwGetExecutionHistoryError(context, response)
        val builder = GetExecutionHistoryResponse.Builder()
        val payload = response.body.readAll()
        // With no payload the response is built with every field left unset.
        if (payload != null) {
            deserializeGetExecutionHistoryOperationBody(builder, payload)
        }
        return builder.build()
    }
}
