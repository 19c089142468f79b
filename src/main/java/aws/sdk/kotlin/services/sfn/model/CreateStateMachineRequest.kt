/*
 * Input for creating a state machine. Every field is nullable and build() checks nothing, so a
 * request without definition, name or roleArn can still be built.
 */
package aws.sdk.kotlin.services.sfn.model

class CreateStateMachineRequest private constructor(builder: Builder) {
    val definition: String? = builder.definition
    val loggingConfiguration: LoggingConfiguration? = builder.loggingConfiguration
    val name: String? = builder.name
    val roleArn: String? = builder.roleArn
    /**
     * Holds the same List reference the builder held, not a copy.
     */
    val tags: List<Tag>? = builder.tags
    val tracingConfiguration: TracingConfiguration? = builder.tracingConfiguration
    val type: StateMachineType? = builder.type

    class Builder {
        var definition: String? = null
        var loggingConfiguration: LoggingConfiguration? = null
        var name: String? = null
        var roleArn: String? = null
        var tags: List<Tag>? = null
        var tracingConfiguration: TracingConfiguration? = null
        var type: StateMachineType? = null

        fun build(): CreateStateMachineRequest = CreateStateMachineRequest(this)
    }
}
