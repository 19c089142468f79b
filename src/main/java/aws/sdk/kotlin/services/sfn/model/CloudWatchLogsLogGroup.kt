/*
 * Wraps a single nullable log group ARN string, fixed once build() runs.
 */
package aws.sdk.kotlin.services.sfn.model

class CloudWatchLogsLogGroup private constructor(builder: Builder) {
    val logGroupArn: String? = builder.logGroupArn

    class Builder {
        var logGroupArn: String? = null

        fun build(): CloudWatchLogsLogGroup = CloudWatchLogsLogGroup(this)
    }
}
