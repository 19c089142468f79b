/*
 * Error keeping a nullable resourceName here, while only message is passed to SfnException.
 */
package aws.sdk.kotlin.services.sfn.model

class TooManyTags private constructor(builder: Builder) : SfnException(builder.message) {
    val resourceName: String? = builder.resourceName

    class Builder {
        var message: String? = null
        var resourceName: String? = null

        fun build(): TooManyTags = TooManyTags(this)
    }
}
