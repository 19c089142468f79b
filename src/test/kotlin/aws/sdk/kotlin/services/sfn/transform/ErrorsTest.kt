/*
 * Checks how the sfn response deserializers turn error responses into exceptions, using the
 * TestSupport helpers, which answer with status 400 and the request id req-1. The first test calls
 * error-shape deserializers directly. The other two run every deserializer in operations against
 * an error code that none of them maps, and against a body that is not JSON.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class ErrorsTest {
    private val operations = listOf<HttpDeserialize<*>>(
        GetActivityTaskOperationDeserializer(),
        GetExecutionHistoryOperationDeserializer(),
        SendTaskFailureOperationDeserializer(),
        DeleteActivityOperationDeserializer(),
        StartSyncExecutionOperationDeserializer(),
    )

    @Test
    fun `error bodies of the errors that no operation here maps`() {
        // The unknown member "other" has to be skipped, and one body serves every shape, whether
        // or not it reads resourceName.
        val body = """{"message":"m","resourceName":"arn:resource","other":1}"""
        // These deserializers return the exception as their result instead of throwing it, so
        // deserialize is used here rather than failure.
        val messages = listOf(
            deserialize(ExecutionLimitExceededDeserializer(), 400, body),
            deserialize(InvalidDefinitionDeserializer(), 400, body),
            deserialize(MissingRequiredParameterDeserializer(), 400, body),
        ).map { it.message }
        assertEquals(listOf("m", "m", "m"), messages)
        val notFound = deserialize(ResourceNotFoundDeserializer(), 400, body)
        assertEquals("m" to "arn:resource", notFound.message to notFound.resourceName)
        val tooMany = deserialize(TooManyTagsDeserializer(), 400, body)
        assertEquals("m" to "arn:resource", tooMany.message to tooMany.resourceName)
    }

    @Test
    fun `a code with no typed error gives SfnException with the service message`() {
        for (operation in operations) {
            // No operation listed maps this code, and the exact-class check below rules out every
            // subclass.
            val e = failure(operation, """{"__type":"ThrottlingException","message":"slow down"}""")
            assertEquals(SfnException::class, e::class)
            assertEquals("slow down", e.message)
            assertEquals("ThrottlingException", e.errorCode)
            assertEquals("req-1", e.requestId)
        }
    }

    @Test
    fun `an error body that is not JSON gives SfnException with the cause`() {
        for (operation in operations) {
            // The JSON error reader throws on this body, and the deserializer keeps that failure
            // as the cause while still reading the request id from the header.
            val e = failure(operation, "<html>Bad Gateway</html>")
            assertEquals("Failed to parse response as 'awsJson1_0' error", e.message)
            assertNotNull(e.cause)
            assertEquals("req-1", e.requestId)
        }
    }
}
