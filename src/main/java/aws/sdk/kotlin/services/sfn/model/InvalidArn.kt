/*
 * SfnException subtype carrying just a nullable message from its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class InvalidArn private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InvalidArn = InvalidArn(this)
    }
}
