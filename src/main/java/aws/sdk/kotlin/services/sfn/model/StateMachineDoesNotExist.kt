/*
 * Error built only through its Builder; the message it passes may be null.
 */
package aws.sdk.kotlin.services.sfn.model

class StateMachineDoesNotExist private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): StateMachineDoesNotExist = StateMachineDoesNotExist(this)
    }
}
