/*
 * Holds output, outputDetails, resource and resourceType, all nullable. outputDetails wraps a
 * single truncated flag. TaskSubmittedEventDetails has the same fields under a different type.
 */
package aws.sdk.kotlin.services.sfn.model

class TaskSucceededEventDetails private constructor(builder: Builder) {
    val output: String? = builder.output
    val outputDetails: HistoryEventExecutionDataDetails? = builder.outputDetails
    val resource: String? = builder.resource
    val resourceType: String? = builder.resourceType

    class Builder {
        var output: String? = null
        var outputDetails: HistoryEventExecutionDataDetails? = null
        var resource: String? = null
        var resourceType: String? = null

        fun build(): TaskSucceededEventDetails = TaskSucceededEventDetails(this)
    }
}
