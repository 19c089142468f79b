/*
 * Reads one execution list item from a JSON object the given Deserializer is positioned at, and
 * returns it built. Six field descriptors are registered in one object descriptor. The loop asks
 * for the next known field's index, routes it to the matching builder property, and skips unknown
 * keys until the object ends.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ExecutionListItem
import aws.sdk.kotlin.services.sfn.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeExecutionListItemDocument(deserializer: Deserializer): ExecutionListItem {
    val builder = ExecutionListItem.Builder()
    val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startDate"))
    val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateMachineArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopDate"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
        field(STATEMACHINEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPDATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Timestamps are read as strings and converted with Instant.fromEpochSeconds;
                // stopDate below is handled the same way.
                STARTDATE_DESCRIPTOR.index -> builder.startDate = Instant.fromEpochSeconds(deserializeString())
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                // The raw status text is mapped through ExecutionStatus.fromValue instead of being
                // stored as a string.
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = Instant.fromEpochSeconds(deserializeString())

                // For input {"name":"a","extra":1}, name is set, extra is consumed by skipValue,
                // and then null ends the loop. Absent fields such as stopDate stay unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
