package aws.sdk.kotlin.services.sfn.model

/**
 * Each value is sent and received as its own name.
 */
enum class LogLevel {
    ALL,
    ERROR,
    FATAL,
    OFF;

    val value: String get() = name

    companion object {
        /**
         * valueOf throws IllegalArgumentException for any name not listed.
         */
        fun fromValue(value: String): LogLevel = valueOf(value)
    }
}
