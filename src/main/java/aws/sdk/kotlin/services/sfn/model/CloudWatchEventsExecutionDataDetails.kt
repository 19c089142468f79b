/*
 * Holds one nullable Boolean, included, which is null whenever the Builder never set it.
 */
package aws.sdk.kotlin.services.sfn.model

class CloudWatchEventsExecutionDataDetails private constructor(builder: Builder) {
    val included: Boolean? = builder.included

    class Builder {
        var included: Boolean? = null

        fun build(): CloudWatchEventsExecutionDataDetails = CloudWatchEventsExecutionDataDetails(this)
    }
}
