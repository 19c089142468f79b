/*
 * Copies the "message" string from a raw JSON error payload into a caller-owned
 * StateMachineDeleting.Builder. Any other keys are skipped.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.StateMachineDeleting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStateMachineDeletingError(builder: StateMachineDeleting.Builder, payload: ByteArray) {
    // The deserializer is created over the given bytes here, so the payload must be a complete
    // JSON object by itself.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reaching null means the object has no more keys. An empty object {} ends at once
                // and sets nothing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
