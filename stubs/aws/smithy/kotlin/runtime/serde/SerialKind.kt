// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind {
    Boolean, Integer, Long, String, Timestamp, Struct, List
}
