/*
 * Turns the HTTP response body of an execution-limit error into an ExecutionLimitExceeded value.
 * The class reads the whole body and hands the bytes to the internal helper, which parses them as
 * a JSON object and copies its message field into the builder before the class builds the result.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ExecutionLimitExceeded
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ExecutionLimitExceededDeserializer : HttpDeserialize<ExecutionLimitExceeded> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ExecutionLimitExceeded {
        val builder = ExecutionLimitExceeded.Builder()
        // A null body skips parsing, so the result is built with message left at the builder's
        // default.
        response.body.readAll()?.let { deserializeExecutionLimitExceededError(builder, it) }
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing; the builder is only read after this
 * returns.
 */
internal fun deserializeExecutionLimitExceededError(builder: ExecutionLimitExceeded.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                // findNextFieldIndex gives null once the object has no more keys, which ends the
                // loop; keys other than message fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
