/*
 * Error whose only content is the nullable message passed through its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class InvalidDefinition private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidDefinition = InvalidDefinition(this)
    }
}
