/*
 * Parses a raw JSON error payload into a caller-owned TooManyTags.Builder, taking the "message"
 * and "resourceName" strings. Each key is matched on its own, so either may be missing, and they
 * may come in any order. The caller builds the error afterwards.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.TooManyTags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTooManyTagsError(builder: TooManyTags.Builder, payload: ByteArray) {
    // A fresh JsonDeserializer over the payload bytes alone, since this object is read at top
    // level.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Matching goes by key, not position. {"resourceName":"r","message":"m"} sets both
                // properties even though resourceName comes first.
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // null ends the loop once the object has no keys left. Unknown keys before that
                // point are skipped, not treated as errors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
