/*
 * Holds a taskToken with optional error and cause strings. build() enforces nothing, so even
 * taskToken may be null.
 */
package aws.sdk.kotlin.services.sfn.model

class SendTaskFailureRequest private constructor(builder: Builder) {
    val cause: String? = builder.cause
    val error: String? = builder.error
    val taskToken: String? = builder.taskToken

    class Builder {
        var cause: String? = null
        var error: String? = null
        var taskToken: String? = null

        fun build(): SendTaskFailureRequest = SendTaskFailureRequest(this)
    }
}
