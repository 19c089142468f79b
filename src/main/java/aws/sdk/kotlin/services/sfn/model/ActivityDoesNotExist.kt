/*
 * Service error holding an optional message, created only through its Builder.
 */
package aws.sdk.kotlin.services.sfn.model

class ActivityDoesNotExist private constructor(builder: Builder) : SfnException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ActivityDoesNotExist = ActivityDoesNotExist(this)
    }
}
