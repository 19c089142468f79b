/*
 * Builds the HTTP request for GetActivityTask: a POST to the root path. Its body is the JSON
 * object serializeGetActivityTaskOperationBody writes from the request's activityArn and
 * workerName, and it is tagged with the JSON 1.0 content type.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class GetActivityTaskOperationSerializer : HttpSerialize<GetActivityTaskRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetActivityTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetActivityTaskOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing adds the JSON 1.0 Content-Type only when the header has no value yet, so a
        // value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on each call. Their JSON names fix the keys written, and their order
 * in OBJ_DESCRIPTOR defines the object's fields.
 */
internal fun serializeGetActivityTaskOperationBody(context: ExecutionContext, input: GetActivityTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activityArn"))
    val WORKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYARN_DESCRIPTOR)
        field(WORKERNAME_DESCRIPTOR)
    }
    // Null properties are left out instead of written as null. For example, a request with only
    // activityArn set produces an object holding just the "activityArn" key, and one with neither
    // set produces an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.activityArn?.let { field(ACTIVITYARN_DESCRIPTOR, it) }
        input.workerName?.let { field(WORKERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
