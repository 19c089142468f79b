package aws.sdk.kotlin.services.sfn.model

/**
 * Each value is sent and received as its own name.
 */
enum class SyncExecutionStatus {
    SUCCEEDED,
    FAILED,
    TIMED_OUT;

    val value: String get() = name

    companion object {
        /**
         * valueOf throws IllegalArgumentException for RUNNING, which only ExecutionStatus has.
         */
        fun fromValue(value: String): SyncExecutionStatus = valueOf(value)
    }
}
