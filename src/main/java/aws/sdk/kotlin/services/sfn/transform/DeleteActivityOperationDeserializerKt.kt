/*
 * Turns a failed DeleteActivity response into a thrown exception. It reads the body, parses the
 * error code and message, and maps the code "InvalidArn" to its own exception; any other code
 * becomes a generic SfnException. Every path throws, which is why the return type is Nothing.
 */
@file:JvmName("DeleteActivityOperationDeserializerKt")

package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDeleteActivityError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once. The same bytes go both to the error parser and, through withPayload,
    // to the specific error deserializer.
    val payload = response.body.readAll()

    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If parsing fails, no error details exist, so the metadata is set with null and the parse
        // failure is kept as the cause.
        throw SfnException("Failed to parse response as 'awsJson1_0' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    when {
        
        // A null or differently spelled code does not match and falls through to the generic
        // branch.
        errorDetails.code.equals("InvalidArn") -> {
            val err = InvalidArnDeserializer().deserialize(context, wrappedResponse)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        
        else -> {
            val err = SfnException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}
