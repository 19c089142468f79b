package aws.sdk.kotlin.services.sfn.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * Summary of one execution: ARNs and name as strings, status as ExecutionStatus, and start and
 * stop times as smithy Instant values. Every field is nullable and read from the Builder once at
 * construction, so stopDate just stays null when unset.
 */
class ExecutionListItem private constructor(builder: Builder) {
    val executionArn: String? = builder.executionArn
    val name: String? = builder.name
    val startDate: Instant? = builder.startDate
    val stateMachineArn: String? = builder.stateMachineArn
    val status: ExecutionStatus? = builder.status
    val stopDate: Instant? = builder.stopDate

    class Builder {
        var executionArn: String? = null
        var name: String? = null
        var startDate: Instant? = null
        var stateMachineArn: String? = null
        var status: ExecutionStatus? = null
        var stopDate: Instant? = null

        fun build(): ExecutionListItem = ExecutionListItem(this)
    }
}
