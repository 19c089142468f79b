/*
 * Reads a MapStateStartedEventDetails, whose only member is the integer length, from a JSON object
 * into a builder.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.MapStateStartedEventDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMapStateStartedEventDetailsDocument(deserializer: Deserializer): MapStateStartedEventDetails {
    val builder = MapStateStartedEventDetails.Builder()
    val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENGTH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than "length" is skipped, and a null index means the object has ended.
            when(findNextFieldIndex()) {
                LENGTH_DESCRIPTOR.index -> builder.length = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If no "length" key appeared, length keeps the builder's default.
    return builder.build()
}
