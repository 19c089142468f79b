/*
 * Turns a failed SendTaskFailure response into a thrown exception. It reads the body once, parses
 * the error code and message, and maps known codes to typed exceptions. It then attaches error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwSendTaskFailureError(context: ExecutionContext, response: HttpResponse): Nothing {
    val responseBody = response.body.readAll()
    // Because readAll consumes the body, the typed deserializers below get a response built from
    // the saved bytes.
    val wrappedResponse = response.withPayload(responseBody)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, responseBody)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // For example, code "TaskTimedOut" selects TaskTimedOutDeserializer. Any unlisted code falls
    // back to a generic SfnException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedResponse)
        "TaskDoesNotExist" -> TaskDoesNotExistDeserializer().deserialize(context, wrappedResponse)
        "TaskTimedOut" -> TaskTimedOutDeserializer().deserialize(context, wrappedResponse)
        else -> SfnException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
