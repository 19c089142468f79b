/*
 * SfnException subtype holding only a nullable message from its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class StateMachineDeleting private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): StateMachineDeleting = StateMachineDeleting(this)
    }
}
