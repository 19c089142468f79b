/*
 * Turns a GetExecutionHistory HTTP response into either a thrown exception or values on a response
 * builder. The error function reads the body once and wraps the response around those bytes. It
 * maps the parsed error code to a specific exception, attaches error metadata and throws. The body
 * function walks the top-level JSON object, filling events and nextToken on the caller's builder.
 */
@file:JvmName("GetExecutionHistoryOperationDeserializerKt")

package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryResponse
import aws.sdk.kotlin.services.sfn.model.HistoryEvent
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

/**
 * The return type is Nothing because every path ends in a throw.
 */
internal suspend fun throwGetExecutionHistoryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the code-specific deserializers and the
    // metadata are handed this wrapper holding the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic SfnException keeps the parse
        // failure as its cause and gets metadata with null error details.
        val e = SfnException("Failed to parse response as 'awsJson1_0' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Any code not listed, such as an unexpected service code, becomes a plain SfnException
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedResponse)
        "InvalidToken" -> InvalidTokenDeserializer().deserialize(context, wrappedResponse)
        "ExecutionDoesNotExist" -> ExecutionDoesNotExistDeserializer().deserialize(context, wrappedResponse)
        else -> SfnException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetExecutionHistoryOperationBody(builder: GetExecutionHistoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Field indices come from the order of registration in OBJ_DESCRIPTOR, and the when branches
    // below match against them.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended and stops the loop, while unrecognised
            // fields are skipped.
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> {
                    val col = deserializer.deserializeList(EVENTS_DESCRIPTOR)
                    val buff0 = mutableListOf<HistoryEvent>()
                    while (col.hasNextElement()) {
                        val el0 = if (col.nextHasValue()) {
                            deserializeHistoryEventDocument(deserializer)
                        } else {
                            // A null element is consumed and dropped, so a list of event, null,
                            // event yields two events.
                            col.deserializeNull()
                            continue
                        }
                        buff0.add(el0)
                    }
                    // The collected list replaces builder.events as a whole.
                    builder.events = buff0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
