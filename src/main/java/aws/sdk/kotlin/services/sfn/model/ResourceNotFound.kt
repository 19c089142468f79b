/*
 * Error whose resourceName stays on this class; only message goes to the SfnException base. Both
 * may be null.
 */
package aws.sdk.kotlin.services.sfn.model

class ResourceNotFound private constructor(builder: Builder) : SfnException(builder.message) {
    val resourceName: String? = builder.resourceName

    class Builder {
        var message: String? = null
        var resourceName: String? = null

        fun build(): ResourceNotFound = ResourceNotFound(this)
    }
}
