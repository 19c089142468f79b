/*
 * Points to one CloudWatchLogsLogGroup, itself just a nullable ARN. LoggingConfiguration keeps a
 * list of these.
 */
package aws.sdk.kotlin.services.sfn.model

class LogDestination private constructor(builder: Builder) {
    val cloudWatchLogsLogGroup: CloudWatchLogsLogGroup? = builder.cloudWatchLogsLogGroup

    class Builder {
        var cloudWatchLogsLogGroup: CloudWatchLogsLogGroup? = null

        fun build(): LogDestination = LogDestination(this)
    }
}
