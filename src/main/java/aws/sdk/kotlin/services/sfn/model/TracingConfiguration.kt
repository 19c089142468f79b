/*
 * Holds a single non-null enabled flag defaulting to false, so an untouched Builder yields enabled
 * == false.
 */
package aws.sdk.kotlin.services.sfn.model

class TracingConfiguration private constructor(builder: Builder) {
    val enabled: Boolean = builder.enabled

    class Builder {
        var enabled: Boolean = false

        fun build(): TracingConfiguration = TracingConfiguration(this)
    }
}
