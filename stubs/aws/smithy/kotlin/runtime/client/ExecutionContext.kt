// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.client

/**
 * The per-call context handed through every serializer and deserializer; the transform layer only
 * passes it on.
 */
class ExecutionContext
