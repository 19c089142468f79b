// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.serde

/**
 * Reads values one after another from a document. A nested reader handed the same deserializer
 * goes on from where the caller stands.
 */
interface Deserializer {
    fun beginStruct()

    /**
     * The next member's name in the current object, or null at its end.
     */
    fun nextFieldName(): String?
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    fun deserializeString(): String
    fun deserializeBoolean(): Boolean
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun skipValue()
}

interface ElementIterator {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
    fun deserializeNull(): Nothing?
}

/**
 * Walks the members of one object described by [descriptor].
 */
class FieldIterator(deserializer: Deserializer, private val descriptor: SdkObjectDescriptor) : Deserializer by deserializer {
    /**
     * The index of the next member's descriptor, null at the end of the object, and an index of no
     * descriptor for a name that the object does not register.
     */
    fun findNextFieldIndex(): Int? = nextFieldName()?.let { name ->
        descriptor.fields.find { it.serialName.name == name }?.index ?: descriptor.fields.size
    }
}

fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> Unit) {
    beginStruct()
    FieldIterator(this, descriptor).block()
}
