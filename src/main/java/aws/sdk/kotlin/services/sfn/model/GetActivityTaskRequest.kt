/*
 * Holds an activity ARN and a worker name. Neither is checked, so build() succeeds even with both
 * null.
 */
package aws.sdk.kotlin.services.sfn.model

class GetActivityTaskRequest private constructor(builder: Builder) {
    val activityArn: String? = builder.activityArn
    val workerName: String? = builder.workerName

    class Builder {
        var activityArn: String? = null
        var workerName: String? = null

        fun build(): GetActivityTaskRequest = GetActivityTaskRequest(this)
    }
}
