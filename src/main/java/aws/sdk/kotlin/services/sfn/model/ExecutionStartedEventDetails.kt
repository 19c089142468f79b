package aws.sdk.kotlin.services.sfn.model

/**
 * Holds a raw input string, a roleArn and an inputDetails object. That object is a
 * HistoryEventExecutionDataDetails with one nullable truncated flag. All three are null until set.
 */
class ExecutionStartedEventDetails private constructor(builder: Builder) {
    val input: String? = builder.input
    val inputDetails: HistoryEventExecutionDataDetails? = builder.inputDetails
    val roleArn: String? = builder.roleArn

    class Builder {
        var input: String? = null
        var inputDetails: HistoryEventExecutionDataDetails? = null
        var roleArn: String? = null

        fun build(): ExecutionStartedEventDetails = ExecutionStartedEventDetails(this)
    }
}
