/*
 * Parses a JSON error body into a caller-owned MissingRequiredParameter builder and sets only its
 * message. The caller calls build afterward.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.MissingRequiredParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMissingRequiredParameterError(builder: MissingRequiredParameter.Builder, payload: ByteArray) {
    // The deserializer reads directly from the raw payload bytes already pulled from the response
    // body.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val rootDescriptor = SdkObjectDescriptor.build {
                field(MESSAGE_DESCRIPTOR)
            }
    deserializer.deserializeStruct(rootDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string under "message" is stored, any other key is skipped, and the loop
                // ends when no fields remain.
                MESSAGE_DESCRIPTOR.index ->  { builder.message = deserializeString() }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
