/*
 * Holds only resource and resourceType, both nullable. All six task event detail classes here
 * share this pair.
 */
package aws.sdk.kotlin.services.sfn.model

class TaskStartedEventDetails private constructor(builder: Builder) {
    val resource: String? = builder.resource
    val resourceType: String? = builder.resourceType

    class Builder {
        var resource: String? = null
        var resourceType: String? = null

        fun build(): TaskStartedEventDetails = TaskStartedEventDetails(this)
    }
}
