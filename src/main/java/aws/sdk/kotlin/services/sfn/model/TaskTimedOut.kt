/*
 * SfnException subtype carrying a nullable message set on its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class TaskTimedOut private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TaskTimedOut = TaskTimedOut(this)
    }
}
