/*
 * Writes a TracingConfiguration as a JSON object through the caller's serializer, with "enabled"
 * as its only possible key.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.TracingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTracingConfigurationDocument(serializer: Serializer, input: TracingConfiguration) {
    // This descriptor is registered in OBJ_DESCRIPTOR even when the value is later left out, so
    // the object's layout stays the same either way.
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // As with includeExecutionData, false is left out.
        if (input.enabled) {
            // input.enabled is tested with a plain if, so it is a non-null Boolean. true gives
            // {"enabled":true}, and false gives {}.
            field(ENABLED_DESCRIPTOR, input.enabled)
        }
    }
}
