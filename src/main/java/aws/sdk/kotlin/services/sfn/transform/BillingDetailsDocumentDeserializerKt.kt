/*
 * Reads a BillingDetails object from a Deserializer already positioned on it, rather than from raw
 * bytes, so it can serve a nested document. It builds the result and returns it.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.BillingDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBillingDetailsDocument(deserializer: Deserializer): BillingDetails {
    val builder = BillingDetails.Builder()
    val BILLEDDURATIONINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("billedDurationInMilliseconds"))
    val BILLEDMEMORYUSEDINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("billedMemoryUsedInMB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLEDDURATIONINMILLISECONDS_DESCRIPTOR)
        field(BILLEDMEMORYUSEDINMB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For {"billedDurationInMilliseconds":120,"billedMemoryUsedInMB":64}, the loop sets
            // 120 and then 64. A missing key keeps its null, unknown keys are skipped, and key
            // order doesn't matter.
            when (findNextFieldIndex()) {
                BILLEDDURATIONINMILLISECONDS_DESCRIPTOR.index -> builder.billedDurationInMilliseconds = deserializeLong()
                BILLEDMEMORYUSEDINMB_DESCRIPTOR.index -> builder.billedMemoryUsedInMB = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when no key matched, giving a BillingDetails with both fields null.
    return builder.build()
}
