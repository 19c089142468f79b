/*
 * Holds one nullable Int, length, which stays null when the Builder never set it.
 */
package aws.sdk.kotlin.services.sfn.model

class MapStateStartedEventDetails private constructor(builder: Builder) {
    val length: Int? = builder.length

    class Builder {
        var length: Int? = null

        fun build(): MapStateStartedEventDetails = MapStateStartedEventDetails(this)
    }
}
