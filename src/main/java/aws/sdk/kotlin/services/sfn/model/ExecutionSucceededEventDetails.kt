/*
 * Holds an output string and outputDetails, a HistoryEventExecutionDataDetails with one nullable
 * truncated flag. Both stay null unless the Builder sets them.
 */
package aws.sdk.kotlin.services.sfn.model

class ExecutionSucceededEventDetails private constructor(builder: Builder) {
    val output: String? = builder.output
    val outputDetails: HistoryEventExecutionDataDetails? = builder.outputDetails

    class Builder {
        var output: String? = null
        var outputDetails: HistoryEventExecutionDataDetails? = null

        fun build(): ExecutionSucceededEventDetails = ExecutionSucceededEventDetails(this)
    }
}
