/*
 * SfnException subtype; instances come only from Builder.build() with a possibly null message.
 */
package aws.sdk.kotlin.services.sfn.model

class InvalidExecutionInput private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidExecutionInput = InvalidExecutionInput(this)
    }
}
