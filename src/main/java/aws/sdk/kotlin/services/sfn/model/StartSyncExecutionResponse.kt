/*
 * Result of a synchronous execution. It gathers identity (executionArn, stateMachineArn, name),
 * data (input, output and their CloudWatchEventsExecutionDataDetails), outcome (status, error,
 * cause), timing, traceHeader and billingDetails. Every field is nullable and read from the
 * Builder once at construction.
 */
package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.time.Instant

class StartSyncExecutionResponse private constructor(builder: Builder) {
    val billingDetails: BillingDetails? = builder.billingDetails
    val cause: String? = builder.cause
    val error: String? = builder.error
    val executionArn: String? = builder.executionArn
    val input: String? = builder.input
    val inputDetails: CloudWatchEventsExecutionDataDetails? = builder.inputDetails
    val name: String? = builder.name
    val output: String? = builder.output
    val outputDetails: CloudWatchEventsExecutionDataDetails? = builder.outputDetails
    /**
     * startDate and stopDate are smithy Instant values, while traceHeader is kept as a plain
     * string.
     */
    val startDate: Instant? = builder.startDate
    val stateMachineArn: String? = builder.stateMachineArn
    /**
     * Uses SyncExecutionStatus, which has only SUCCEEDED, FAILED and TIMED_OUT, unlike the
     * five-value ExecutionStatus.
     */
    val status: SyncExecutionStatus? = builder.status
    val stopDate: Instant? = builder.stopDate
    val traceHeader: String? = builder.traceHeader

    class Builder {
        var billingDetails: BillingDetails? = null
        var cause: String? = null
        var error: String? = null
        var executionArn: String? = null
        var input: String? = null
        var inputDetails: CloudWatchEventsExecutionDataDetails? = null
        var name: String? = null
        var output: String? = null
        var outputDetails: CloudWatchEventsExecutionDataDetails? = null
        var startDate: Instant? = null
        var stateMachineArn: String? = null
        var status: SyncExecutionStatus? = null
        var stopDate: Instant? = null
        var traceHeader: String? = null

        fun build(): StartSyncExecutionResponse = StartSyncExecutionResponse(this)
    }
}
