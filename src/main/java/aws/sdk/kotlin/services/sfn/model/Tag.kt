/*
 * Key and value strings, both nullable. CreateStateMachineRequest carries a list of these.
 */
package aws.sdk.kotlin.services.sfn.model

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    class Builder {
        var key: String? = null
        var value: String? = null

        fun build(): Tag = Tag(this)
    }
}
