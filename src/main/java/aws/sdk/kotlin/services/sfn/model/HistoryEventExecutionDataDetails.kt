/*
 * Holds one nullable truncated flag. It is nested under the input or output details of four event
 * detail classes here.
 */
package aws.sdk.kotlin.services.sfn.model

class HistoryEventExecutionDataDetails private constructor(builder: Builder) {
    val truncated: Boolean? = builder.truncated

    class Builder {
        var truncated: Boolean? = null

        fun build(): HistoryEventExecutionDataDetails = HistoryEventExecutionDataDetails(this)
    }
}
