/*
 * Error carrying just a nullable message, made only via its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class TaskDoesNotExist private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): TaskDoesNotExist = TaskDoesNotExist(this)
    }
}
