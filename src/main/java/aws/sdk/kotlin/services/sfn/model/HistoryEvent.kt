/*
 * One history entry: an id, a previousEventId, a timestamp, a HistoryEventType and a nullable slot
 * for each kind of detail object. build() hands the Builder to the private constructor, which
 * reads every var once. Builder changes made after build() therefore don't reach the built event.
 * Nothing ties type to the detail slots, so any number of them, including none, can be filled
 * whatever type says.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.time.Instant

class HistoryEvent private constructor(builder: Builder) {
    val executionStartedEventDetails: ExecutionStartedEventDetails? = builder.executionStartedEventDetails
    val executionSucceededEventDetails: ExecutionSucceededEventDetails? = builder.executionSucceededEventDetails
    val executionTimedOutEventDetails: ExecutionTimedOutEventDetails? = builder.executionTimedOutEventDetails
    /**
     * id and previousEventId are both nullable Long values. Nothing here checks that
     * previousEventId matches another event or is smaller than id.
     */
    val id: Long? = builder.id
    /**
     * These four slots share MapIterationEventDetails, so the value's class can't tell aborted,
     * failed, started and succeeded apart; only the slot it sits in can.
     */
    val mapIterationAbortedEventDetails: MapIterationEventDetails? = builder.mapIterationAbortedEventDetails
    val mapIterationFailedEventDetails: MapIterationEventDetails? = builder.mapIterationFailedEventDetails
    val mapIterationStartedEventDetails: MapIterationEventDetails? = builder.mapIterationStartedEventDetails
    val mapIterationSucceededEventDetails: MapIterationEventDetails? = builder.mapIterationSucceededEventDetails
    val mapStateStartedEventDetails: MapStateStartedEventDetails? = builder.mapStateStartedEventDetails
    val previousEventId: Long? = builder.previousEventId
    val taskStartFailedEventDetails: TaskStartFailedEventDetails? = builder.taskStartFailedEventDetails
    val taskStartedEventDetails: TaskStartedEventDetails? = builder.taskStartedEventDetails
    val taskSubmitFailedEventDetails: TaskSubmitFailedEventDetails? = builder.taskSubmitFailedEventDetails
    val taskSubmittedEventDetails: TaskSubmittedEventDetails? = builder.taskSubmittedEventDetails
    val taskSucceededEventDetails: TaskSucceededEventDetails? = builder.taskSucceededEventDetails
    val taskTimedOutEventDetails: TaskTimedOutEventDetails? = builder.taskTimedOutEventDetails
    /**
     * Uses the smithy runtime Instant, the same type as the dates on ExecutionListItem and
     * StartSyncExecutionResponse.
     */
    val timestamp: Instant? = builder.timestamp
    val type: HistoryEventType? = builder.type

    /**
     * Every var defaults to null, so a fresh Builder builds an event with all eighteen fields
     * null.
     */
    class Builder {
        var executionStartedEventDetails: ExecutionStartedEventDetails? = null
        var executionSucceededEventDetails: ExecutionSucceededEventDetails? = null
        var executionTimedOutEventDetails: ExecutionTimedOutEventDetails? = null
        var id: Long? = null
        var mapIterationAbortedEventDetails: MapIterationEventDetails? = null
        var mapIterationFailedEventDetails: MapIterationEventDetails? = null
        var mapIterationStartedEventDetails: MapIterationEventDetails? = null
        var mapIterationSucceededEventDetails: MapIterationEventDetails? = null
        var mapStateStartedEventDetails: MapStateStartedEventDetails? = null
        var previousEventId: Long? = null
        var taskStartFailedEventDetails: TaskStartFailedEventDetails? = null
        var taskStartedEventDetails: TaskStartedEventDetails? = null
        var taskSubmitFailedEventDetails: TaskSubmitFailedEventDetails? = null
        var taskSubmittedEventDetails: TaskSubmittedEventDetails? = null
        var taskSucceededEventDetails: TaskSucceededEventDetails? = null
        var taskTimedOutEventDetails: TaskTimedOutEventDetails? = null
        var timestamp: Instant? = null
        var type: HistoryEventType? = null

        fun build(): HistoryEvent = HistoryEvent(this)
    }
}
