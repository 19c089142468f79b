/*
 * SfnException subtype whose nullable message is set on its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class InvalidToken private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidToken = InvalidToken(this)
    }
}
