/*
 * Turns a GetActivityTask HTTP response into a GetActivityTaskResponse. A non-success status goes
 * to throwGetActivityTaskError, which returns Nothing and so always throws. Otherwise the whole
 * body is read and, when present, its JSON fields fill a builder.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class GetActivityTaskOperationDeserializer : HttpDeserialize<GetActivityTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetActivityTaskResponse {
        if (!response.status.isSuccess()) throwGetActivityTaskError(context, response)

        val builder = GetActivityTaskResponse.Builder()

        response.body.readAll()?.let { payload ->
            deserializeGetActivityTaskOperationBody(builder, payload)
        }

        return builder.build()
    }
}
