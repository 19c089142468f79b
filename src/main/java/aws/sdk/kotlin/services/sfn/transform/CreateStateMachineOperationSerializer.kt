/*
 * Builds the HTTP request for creating a state machine: a POST to the root path whose body is a
 * JSON object. serialize sets the method and path, then calls
 * serializeCreateStateMachineOperationBody, which walks the request's fields in the order given by
 * the descriptors in CreateStateMachineOperationSerializerPayload. Only non-null fields are
 * written. Nested logging, tracing and tag values are handed to their own document serializer
 * functions.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.CreateStateMachineRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for CreateStateMachineRequest. Each call creates a new HttpRequestBuilder, so nothing
 * is shared between requests.
 */
internal class CreateStateMachineOperationSerializer : HttpSerialize<CreateStateMachineRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateStateMachineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is encoded into a byte array before the request is returned.
        builder.body = ByteArrayContent(serializeCreateStateMachineOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already present and adds this one only when
            // none exists.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.0")
        }
        return builder
    }
}

/**
 * Each descriptor pairs a JSON key with its serial kind. OBJ_DESCRIPTOR groups them into the
 * object that serializeStruct writes.
 */
private object CreateStateMachineOperationSerializerPayload {
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("definition"))

    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))

    /**
     * Declared with the List kind. Each element is written as a nested struct in the loop below.
     */
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))

    val TRACINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tracingConfiguration"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRACINGCONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
}

/**
 * Fields that are null are left out rather than written as JSON null. For example, a request with
 * only name and roleArn set yields an object with just those two keys.
 */
internal fun serializeCreateStateMachineOperationBody(context: ExecutionContext, input: CreateStateMachineRequest): ByteArray {
    val serializer = JsonSerializer()
    
    serializer.serializeStruct(CreateStateMachineOperationSerializerPayload.OBJ_DESCRIPTOR) {
        input.definition?.let { field(CreateStateMachineOperationSerializerPayload.DEFINITION_DESCRIPTOR, it) }
        input.loggingConfiguration?.let { field(CreateStateMachineOperationSerializerPayload.LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeLoggingConfigurationDocument) }
        input.name?.let { field(CreateStateMachineOperationSerializerPayload.NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(CreateStateMachineOperationSerializerPayload.ROLEARN_DESCRIPTOR, it) }
        // A null tags list omits the key. An empty list still writes "tags" with an empty array,
        // because listField runs and the loop simply has zero iterations.
        if (input.tags != null) {
            listField(CreateStateMachineOperationSerializerPayload.TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.tracingConfiguration?.let { field(CreateStateMachineOperationSerializerPayload.TRACINGCONFIGURATION_DESCRIPTOR, it, ::serializeTracingConfigurationDocument) }
        // The type is written as its string value rather than as a nested object.
        input.type?.let { field(CreateStateMachineOperationSerializerPayload.TYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
