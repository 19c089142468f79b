/*
 * Builds the HTTP request for SendTaskFailure: a POST to the root path whose body is the JSON from
 * serializeSendTaskFailureOperationBody.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.SendTaskFailureRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class SendTaskFailureOperationSerializer : HttpSerialize<SendTaskFailureRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SendTaskFailureRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeSendTaskFailureOperationBody(context, input))
        // Content-Type is set only when the body is not the empty body type. setMissing keeps any
        // Content-Type value the headers already hold.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}
