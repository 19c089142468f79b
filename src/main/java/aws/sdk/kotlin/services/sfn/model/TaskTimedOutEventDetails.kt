/*
 * Holds nullable error, cause, resource and resourceType strings, the same four fields as the
 * start-failed and submit-failed task details.
 */
package aws.sdk.kotlin.services.sfn.model

class TaskTimedOutEventDetails private constructor(builder: Builder) {
    val cause: String? = builder.cause
    val error: String? = builder.error
    val resource: String? = builder.resource
    val resourceType: String? = builder.resourceType

    class Builder {
        var cause: String? = null
        var error: String? = null
        var resource: String? = null
        var resourceType: String? = null

        fun build(): TaskTimedOutEventDetails = TaskTimedOutEventDetails(this)
    }
}
