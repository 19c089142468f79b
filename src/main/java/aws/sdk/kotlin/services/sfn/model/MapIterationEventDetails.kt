/*
 * Nullable index and name, shared by all four map iteration slots on HistoryEvent.
 */
package aws.sdk.kotlin.services.sfn.model

class MapIterationEventDetails private constructor(builder: Builder) {
    val index: Int? = builder.index
    val name: String? = builder.name

    class Builder {
        var index: Int? = null
        var name: String? = null

        fun build(): MapIterationEventDetails = MapIterationEventDetails(this)
    }
}
