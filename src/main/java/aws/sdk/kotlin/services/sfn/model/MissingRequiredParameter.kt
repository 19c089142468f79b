/*
 * Error type carrying only a nullable message, built through its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class MissingRequiredParameter private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): MissingRequiredParameter = MissingRequiredParameter(this)
    }
}
