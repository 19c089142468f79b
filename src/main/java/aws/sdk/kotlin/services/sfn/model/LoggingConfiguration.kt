/*
 * Holds a nullable LogDestination list, a nullable LogLevel and a non-null includeExecutionData
 * flag. That flag is false unless the Builder sets it, so unset and false are indistinguishable.
 */
package aws.sdk.kotlin.services.sfn.model

class LoggingConfiguration private constructor(builder: Builder) {
    val destinations: List<LogDestination>? = builder.destinations
    val includeExecutionData: Boolean = builder.includeExecutionData
    val level: LogLevel? = builder.level

    class Builder {
        var destinations: List<LogDestination>? = null
        var includeExecutionData: Boolean = false
        var level: LogLevel? = null

        fun build(): LoggingConfiguration = LoggingConfiguration(this)
    }
}
