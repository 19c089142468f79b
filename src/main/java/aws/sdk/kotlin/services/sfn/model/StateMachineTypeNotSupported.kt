/*
 * SfnException subtype whose single nullable message comes from Builder.build().
 */
package aws.sdk.kotlin.services.sfn.model

class StateMachineTypeNotSupported private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): StateMachineTypeNotSupported = StateMachineTypeNotSupported(this)
    }
}
