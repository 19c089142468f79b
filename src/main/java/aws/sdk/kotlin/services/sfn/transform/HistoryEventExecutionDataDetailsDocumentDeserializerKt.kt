/*
 * Reads a HistoryEventExecutionDataDetails from a JSON object supplied through any Deserializer,
 * setting its one known field on a builder.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.HistoryEventExecutionDataDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHistoryEventExecutionDataDetailsDocument(deserializer: Deserializer): HistoryEventExecutionDataDetails {
    val builder = HistoryEventExecutionDataDetails.Builder()
    val TRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("truncated"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRUNCATED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. findNextFieldIndex returns null at the end of the
        // object, which exits the loop, and any key other than truncated is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                TRUNCATED_DESCRIPTOR.index -> builder.truncated = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If truncated never appears, it is never assigned here.
    return builder.build()
}
