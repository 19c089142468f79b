/*
 * Deserializes the SendTaskFailure response. A non-success status becomes a thrown service
 * exception, while a success yields an empty response, since no body fields are read.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.SendTaskFailureResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SendTaskFailureOperationDeserializer : HttpDeserialize<SendTaskFailureResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SendTaskFailureResponse {
        // throwSendTaskFailureError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwSendTaskFailureError(context, response)
        }

        val builder = SendTaskFailureResponse.Builder()

        return builder.build()
    }
}
