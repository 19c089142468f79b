/*
 * Builds the JSON request body for GetExecutionHistory from a GetExecutionHistoryRequest. Each of
 * five request members gets a field descriptor that names its JSON key and value kind. The
 * descriptors are gathered into one object descriptor, and serializeStruct writes only the members
 * that carry a value before the bytes are returned.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetExecutionHistoryOperationBody(context: ExecutionContext, input: GetExecutionHistoryRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionArn"))
    val INCLUDEEXECUTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeExecutionData"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("reverseOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONARN_DESCRIPTOR)
        field(INCLUDEEXECUTIONDATA_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REVERSEORDER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nullable members are written only when they are non-null, so a missing executionArn,
        // includeExecutionData or nextToken leaves no key in the body.
        input.executionArn?.also { field(EXECUTIONARN_DESCRIPTOR, it) }
        input.includeExecutionData?.also { field(INCLUDEEXECUTIONDATA_DESCRIPTOR, it) }
        // maxResults is a non-null Int, so 0 counts as unset and is left out: 0 writes nothing,
        // while 25 writes "maxResults":25.
        if (input.maxResults != 0) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }
        input.nextToken?.also { field(NEXTTOKEN_DESCRIPTOR, it) }
        // reverseOrder is a non-null Boolean and is written only when true; false leaves the key
        // out.
        if (input.reverseOrder) {
            field(REVERSEORDER_DESCRIPTOR, input.reverseOrder)
        }
    }
    return serializer.toByteArray()
}
