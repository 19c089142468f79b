/*
 * SfnException subtype built only via its Builder; message may be null.
 */
package aws.sdk.kotlin.services.sfn.model

class ExecutionDoesNotExist private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ExecutionDoesNotExist = ExecutionDoesNotExist(this)
    }
}
