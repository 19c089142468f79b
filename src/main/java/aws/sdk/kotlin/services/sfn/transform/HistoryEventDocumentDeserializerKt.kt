/*
 * Turns one JSON history event into a HistoryEvent. It registers eighteen field descriptors, then
 * walks the event's keys. Four scalars (id, previousEventId, timestamp, type) are read in place,
 * and each nested details object is handed to its own document function. Keys it does not know are
 * skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.HistoryEvent
import aws.sdk.kotlin.services.sfn.model.HistoryEventType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one history event. Each details object is read by its own document function on the same
 * deserializer; the four map-iteration details share one shape.
 */
internal fun deserializeHistoryEventDocument(deserializer: Deserializer): HistoryEvent {
    // Every matching key below assigns one builder property. If a key is repeated in the input,
    // the last value read wins.
    val builder = HistoryEvent.Builder()
    // A Struct descriptor marks a nested object. Its contents are not described here; they are
    // read by the matching document function in the loop.
    val EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionStartedEventDetails"))
    val EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionSucceededEventDetails"))
    val EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("executionTimedOutEventDetails"))
    // id and previousEventId are read as Long, so values past the Int range, such as 3000000000,
    // still fit.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("id"))
    val MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mapIterationAbortedEventDetails"))
    val MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mapIterationFailedEventDetails"))
    val MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mapIterationStartedEventDetails"))
    val MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mapIterationSucceededEventDetails"))
    val MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mapStateStartedEventDetails"))
    val PREVIOUSEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("previousEventId"))
    val TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskStartFailedEventDetails"))
    val TASKSTARTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskStartedEventDetails"))
    val TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSubmitFailedEventDetails"))
    val TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSubmittedEventDetails"))
    val TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskSucceededEventDetails"))
    val TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("taskTimedOutEventDetails"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("timestamp"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    // Only descriptors registered in this list can be matched by findNextFieldIndex. A descriptor
    // declared above but left out here would never reach its branch, and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR)
        field(EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
        field(EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR)
        field(MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR)
        field(MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR)
        field(MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
        field(MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR)
        field(PREVIOUSEVENTID_DESCRIPTOR)
        field(TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR)
        field(TASKSTARTEDEVENTDETAILS_DESCRIPTOR)
        field(TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR)
        field(TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR)
        field(TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR)
        field(TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    // Calls without a receiver inside this block, such as findNextFieldIndex, deserializeLong and
    // skipValue, act on the event object being read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested document function gets the same deserializer, so it must consume
                // exactly its own object. Only then does the loop resume at the event's next key.
                EXECUTIONSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionStartedEventDetails = deserializeExecutionStartedEventDetailsDocument(deserializer)
                EXECUTIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.executionSucceededEventDetails = deserializeExecutionSucceededEventDetailsDocument(deserializer)
                EXECUTIONTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.executionTimedOutEventDetails = deserializeExecutionTimedOutEventDetailsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeLong()
                // The builder property that gets set is chosen by the key matched here, not by the
                // reading function. For example, a "mapIterationFailedEventDetails" object lands
                // only in mapIterationFailedEventDetails.
                MAPITERATIONABORTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationAbortedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationFailedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationStartedEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPITERATIONSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapIterationSucceededEventDetails = deserializeMapIterationEventDetailsDocument(deserializer)
                MAPSTATESTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.mapStateStartedEventDetails = deserializeMapStateStartedEventDetailsDocument(deserializer)
                PREVIOUSEVENTID_DESCRIPTOR.index -> builder.previousEventId = deserializeLong()
                TASKSTARTFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskStartFailedEventDetails = deserializeTaskStartFailedEventDetailsDocument(deserializer)
                TASKSTARTEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskStartedEventDetails = deserializeTaskStartedEventDetailsDocument(deserializer)
                TASKSUBMITFAILEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSubmitFailedEventDetails = deserializeTaskSubmitFailedEventDetailsDocument(deserializer)
                TASKSUBMITTEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSubmittedEventDetails = deserializeTaskSubmittedEventDetailsDocument(deserializer)
                TASKSUCCEEDEDEVENTDETAILS_DESCRIPTOR.index -> builder.taskSucceededEventDetails = deserializeTaskSucceededEventDetailsDocument(deserializer)
                TASKTIMEDOUTEVENTDETAILS_DESCRIPTOR.index -> builder.taskTimedOutEventDetails = deserializeTaskTimedOutEventDetailsDocument(deserializer)
                // The timestamp is taken as a string and read as epoch seconds. For example,
                // "1600000000" becomes the instant 1600000000 seconds after the Unix epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = Instant.fromEpochSeconds(deserializeString())
                // type arrives as a string, and HistoryEventType.fromValue decides which constant
                // it maps to.
                TYPE_DESCRIPTOR.index -> builder.type = HistoryEventType.fromValue(deserializeString())
                // null means no keys remain in this event object; this is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any field whose key was absent stays unset on the built event. Nothing here requires a
    // particular field to be present.
    return builder.build()
}
