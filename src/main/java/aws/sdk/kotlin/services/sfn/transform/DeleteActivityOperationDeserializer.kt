package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.DeleteActivityResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializes an HTTP response to [DeleteActivityResponse] or a [SfnException] if the response represents
 * a service error.
 */
internal class DeleteActivityOperationDeserializer : HttpDeserialize<DeleteActivityResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteActivityResponse {
        // throwDeleteActivityError returns Nothing, so any non-success status ends here with an
        // exception.
        if (!response.status.isSuccess()) throwDeleteActivityError(context, response)

        // The response has no members, so a successful body is never read.
        val builder = DeleteActivityResponse.Builder()
        return builder.build()
    }
}
