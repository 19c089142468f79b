/*
 * Holds nullable error and cause strings, copied from the Builder when build() constructs the
 * instance.
 */
package aws.sdk.kotlin.services.sfn.model

class ExecutionTimedOutEventDetails private constructor(builder: Builder) {
    val cause: String? = builder.cause
    val error: String? = builder.error

    class Builder {
        var cause: String? = null
        var error: String? = null

        fun build(): ExecutionTimedOutEventDetails = ExecutionTimedOutEventDetails(this)
    }
}
