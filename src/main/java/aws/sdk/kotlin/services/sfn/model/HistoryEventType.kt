/*
 * Kinds of history event that HistoryEvent.type can hold. They are spelled in upper camel case,
 * unlike the upper snake case of ExecutionStatus or LogLevel.
 */
package aws.sdk.kotlin.services.sfn.model

/**
 * Each value is sent and received as its own name.
 */
enum class HistoryEventType {
    ActivityFailed,
    ActivityScheduled,
    ActivityScheduleFailed,
    ActivityStarted,
    ActivitySucceeded,
    ActivityTimedOut,
    ChoiceStateEntered,
    ChoiceStateExited,
    ExecutionAborted,
    ExecutionFailed,
    ExecutionStarted,
    ExecutionSucceeded,
    ExecutionTimedOut,
    FailStateEntered,
    LambdaFunctionFailed,
    LambdaFunctionScheduled,
    LambdaFunctionScheduleFailed,
    LambdaFunctionStarted,
    LambdaFunctionStartFailed,
    LambdaFunctionSucceeded,
    LambdaFunctionTimedOut,
    MapIterationAborted,
    MapIterationFailed,
    MapIterationStarted,
    MapIterationSucceeded,
    MapStateAborted,
    MapStateEntered,
    MapStateExited,
    MapStateFailed,
    MapStateStarted,
    MapStateSucceeded,
    ParallelStateAborted,
    ParallelStateEntered,
    ParallelStateExited,
    ParallelStateFailed,
    ParallelStateStarted,
    ParallelStateSucceeded,
    PassStateEntered,
    PassStateExited,
    SucceedStateEntered,
    SucceedStateExited,
    TaskFailed,
    TaskScheduled,
    TaskStarted,
    TaskStartFailed,
    TaskStateAborted,
    TaskStateEntered,
    TaskStateExited,
    TaskSubmitFailed,
    TaskSubmitted,
    TaskSucceeded,
    TaskTimedOut,
    WaitStateAborted,
    WaitStateEntered,
    WaitStateExited;

    /**
     * Reordering or inserting constants changes their ordinals but never value, which is always
     * the declared name.
     */
    val value: String get() = name

    companion object {
        /**
         * valueOf matches exactly and is case sensitive. fromValue("TaskFailed") returns
         * TaskFailed, while "TASK_FAILED" or any unknown name throws IllegalArgumentException.
         */
        fun fromValue(value: String): HistoryEventType = valueOf(value)
    }
}
