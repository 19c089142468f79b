// Stand-in for the client runtime that the transform code imports: not the real runtime.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * HTTP headers, one value to a name; names compare without regard to case.
 */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
