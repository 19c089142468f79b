/*
 * Reads one JSON object into a CloudWatchEventsExecutionDataDetails through the caller's
 * deserializer, which must already be positioned at that object. Only the "included" boolean is
 * kept.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.CloudWatchEventsExecutionDataDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer: Deserializer): CloudWatchEventsExecutionDataDetails {
    val builder = CloudWatchEventsExecutionDataDetails.Builder()
    val INCLUDED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("included"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key other than "included" is passed over with skipValue, so
            // {"included":true,"x":1} still yields included = true. A null index marks the end of
            // the object and is the only way out of the loop.
            when (findNextFieldIndex()) {
                INCLUDED_DESCRIPTOR.index -> builder.included = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If "included" never appeared, the property is left unset on the builder when it is built.
    return builder.build()
}
