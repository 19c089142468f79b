/*
 * Error type extending SfnException; the private constructor leaves Builder.build() as the only
 * way in.
 */
package aws.sdk.kotlin.services.sfn.model

class ActivityWorkerLimitExceeded private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ActivityWorkerLimitExceeded = ActivityWorkerLimitExceeded(this)
    }
}
