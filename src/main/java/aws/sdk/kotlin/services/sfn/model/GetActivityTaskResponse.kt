/*
 * In the example, input holds {"size":64} as a plain string and taskToken holds token-1. Either
 * may be null.
 */
package aws.sdk.kotlin.services.sfn.model

class GetActivityTaskResponse private constructor(builder: Builder) {
    val input: String? = builder.input
    val taskToken: String? = builder.taskToken

    class Builder {
        var input: String? = null
        var taskToken: String? = null

        fun build(): GetActivityTaskResponse = GetActivityTaskResponse(this)
    }
}
