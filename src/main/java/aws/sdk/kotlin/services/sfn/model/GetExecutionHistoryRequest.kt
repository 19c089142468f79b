/*
 * History request whose executionArn, includeExecutionData and nextToken are nullable, while
 * maxResults and reverseOrder are not.
 */
package aws.sdk.kotlin.services.sfn.model

class GetExecutionHistoryRequest private constructor(builder: Builder) {
    val executionArn: String? = builder.executionArn
    val includeExecutionData: Boolean? = builder.includeExecutionData
    /**
     * Defaults to 0 on the Builder, so an unset value and an explicit 0 look alike. reverseOrder
     * likewise defaults to false.
     */
    val maxResults: Int = builder.maxResults
    val nextToken: String? = builder.nextToken
    val reverseOrder: Boolean = builder.reverseOrder

    class Builder {
        var executionArn: String? = null
        var includeExecutionData: Boolean? = null
        var maxResults: Int = 0
        var nextToken: String? = null
        var reverseOrder: Boolean = false

        fun build(): GetExecutionHistoryRequest = GetExecutionHistoryRequest(this)
    }
}
