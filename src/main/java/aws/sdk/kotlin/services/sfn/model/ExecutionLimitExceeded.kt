/*
 * Error built only via Builder.build(), passing a possibly null message upward.
 */
package aws.sdk.kotlin.services.sfn.model

class ExecutionLimitExceeded private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ExecutionLimitExceeded = ExecutionLimitExceeded(this)
    }
}
