package aws.sdk.kotlin.services.sfn.model

/**
 * Each value is sent and received as its own name.
 */
enum class ExecutionStatus {
    RUNNING,
    SUCCEEDED,
    FAILED,
    TIMED_OUT,
    ABORTED;

    val value: String get() = name

    companion object {
        /**
         * valueOf throws IllegalArgumentException for any other name, including lowercase
         * spellings.
         */
        fun fromValue(value: String): ExecutionStatus = valueOf(value)
    }
}
