/*
 * Reads the details of an execution-succeeded event from a JSON object in a shared Deserializer.
 * output is taken as a string and outputDetails as a nested object, and other keys are skipped
 * until the object ends.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ExecutionSucceededEventDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExecutionSucceededEventDetailsDocument(deserializer: Deserializer): ExecutionSucceededEventDetails {
    val builder = ExecutionSucceededEventDetails.Builder()
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("output"))
    val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputDetails"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUT_DESCRIPTOR)
        field(OUTPUTDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                // Reuses the outer deserializer, so the nested outputDetails object is read in
                // place and fully consumed before the loop continues.
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is built even if neither field appeared, in which case both keep the builder's
    // defaults.
    return builder.build()
}
