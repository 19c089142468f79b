package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body for GetActivityTask. Both members are optional, so an input with
 * neither set still serializes as an empty object "{}" rather than an empty body.
 */
internal fun serializeGetActivityTaskOperationBody(context: ExecutionContext, input: GetActivityTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTIVITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activityArn"))
    val WORKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workerName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITYARN_DESCRIPTOR)
        field(WORKERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely instead of being written as JSON null.
        input.activityArn?.let { field(ACTIVITYARN_DESCRIPTOR, it) }
        input.workerName?.let { field(WORKERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
