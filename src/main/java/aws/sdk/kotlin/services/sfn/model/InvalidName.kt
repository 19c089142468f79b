/*
 * Error carrying a nullable message, constructed solely through its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class InvalidName private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidName = InvalidName(this)
    }
}
