/*
 * Holds the two parsing steps behind GetActivityTaskOperationDeserializer. One turns a failed
 * response into a thrown exception, and the other fills a response builder from a success body.
 * The error path reads the body once and decodes the error code and message from the headers and
 * those bytes. It then picks an exception by code and attaches error metadata from the wrapped
 * response before throwing.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sfn.model.GetActivityTaskResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetActivityTaskError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the per-code deserializers and the metadata step
    // get this wrapped response carrying the same bytes instead of the original one.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be decoded, a generic SfnException keeps the parse failure as
        // its cause and gets metadata with null error details.
        val e = SfnException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Only the three listed codes get a dedicated deserializer. Any other code, or a null one,
    // falls back to a plain SfnException holding the decoded message.
    val e = when (errorDetails.code) {
        "ActivityWorkerLimitExceeded" -> ActivityWorkerLimitExceededDeserializer().deserialize(context, wrappedResponse)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedResponse)
        "ActivityDoesNotExist" -> ActivityDoesNotExistDeserializer().deserialize(context, wrappedResponse)
        
        else -> SfnException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw e
}

/**
 * Fields are matched by JSON name. Unknown keys are skipped, and a missing "input" or "taskToken"
 * leaves that builder property unset.
 */
internal fun deserializeGetActivityTaskOperationBody(builder: GetActivityTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val TASKTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(TASKTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                TASKTOKEN_DESCRIPTOR.index -> builder.taskToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
