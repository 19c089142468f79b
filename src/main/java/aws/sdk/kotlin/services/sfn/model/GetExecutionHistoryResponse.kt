/*
 * Holds a nullable list of HistoryEvent values and a nullable nextToken string. That string has
 * the same type as the nextToken on GetExecutionHistoryRequest.
 */
package aws.sdk.kotlin.services.sfn.model

class GetExecutionHistoryResponse private constructor(builder: Builder) {
    val events: List<HistoryEvent>? = builder.events
    val nextToken: String? = builder.nextToken

    class Builder {
        var events: List<HistoryEvent>? = null
        var nextToken: String? = null

        fun build(): GetExecutionHistoryResponse = GetExecutionHistoryResponse(this)
    }
}
