/*
 * Writes a LoggingConfiguration as a JSON object through the Serializer. Descriptors for its three
 * members are built on each call, and a member is written only when it holds a value worth
 * sending. Each destination in the list is handed to serializeLogDestinationDocument, which writes
 * it as a nested object.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLoggingConfigurationDocument(serializer: Serializer, input: LoggingConfiguration) {
    val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinations"))
    val INCLUDEEXECUTIONDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeExecutionData"))
    val LEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("level"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONS_DESCRIPTOR)
        field(INCLUDEEXECUTIONDATA_DESCRIPTOR)
        field(LEVEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The level is written as its string value and omitted entirely when null.
        input.level?.let { field(LEVEL_DESCRIPTOR, it.value) }
        // includeExecutionData is written only when true, so false produces the same JSON as an
        // absent key.
        if (input.includeExecutionData) {
            field(INCLUDEEXECUTIONDATA_DESCRIPTOR, input.includeExecutionData)
        }
        // A null destinations list writes no key, while an empty list still writes an empty array.
        if (input.destinations != null) {
            listField(DESTINATIONS_DESCRIPTOR) {
                for (v0 in input.destinations) {
                    serializeSdkSerializable(asSdkSerializable(v0, ::serializeLogDestinationDocument))
                }
            }
        }
    }
}
