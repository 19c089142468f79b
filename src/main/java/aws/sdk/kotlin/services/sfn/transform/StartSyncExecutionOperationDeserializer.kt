/*
 * Turns the HTTP response of the StartSyncExecution call into either a StartSyncExecutionResponse
 * or a thrown exception. deserialize checks the status first and hands any non-success response to
 * throwStartSyncExecutionError. That function reads the body, parses the error code and passes the
 * response to a matching per-error deserializer. A successful body is read in full and passed to
 * deserializeStartSyncExecutionOperationBody, which fills one shared builder field by field from
 * the JSON object. The response is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.model.StartSyncExecutionResponse
import aws.sdk.kotlin.services.sfn.model.SyncExecutionStatus
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Stateless, so a new instance holds no data between calls.
 */
public class StartSyncExecutionOperationDeserializer : HttpDeserialize<StartSyncExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartSyncExecutionResponse {
        // throwStartSyncExecutionError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwStartSyncExecutionError(context, response)

        val builder = StartSyncExecutionResponse.Builder()

        // When readAll yields null, the body parse is skipped and every builder field keeps its
        // default.
        response.body.readAll()?.let { payload ->
            deserializeStartSyncExecutionOperationBody(builder, payload)
        }

        return builder.build()
    }
}

internal suspend fun throwStartSyncExecutionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries those bytes so each error
    // deserializer below gets the same payload that RestJsonErrorDeserializer parsed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // If the error body cannot be parsed, the parser's exception becomes the cause of an
    // SfnException, and metadata is attached with null error details before it is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = SfnException("Failed to parse response as 'awsJson1_0' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Unknown or missing error codes fall back to a generic service exception
    val exception = when (errorDetails.code) {
        "StateMachineDoesNotExist" -> StateMachineDoesNotExistDeserializer().deserialize(context, wrappedResponse)
        "StateMachineDeleting" -> StateMachineDeletingDeserializer().deserialize(context, wrappedResponse)
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedResponse)
        "InvalidName" -> InvalidNameDeserializer().deserialize(context, wrappedResponse)
        "StateMachineTypeNotSupported" -> StateMachineTypeNotSupportedDeserializer().deserialize(context, wrappedResponse)
        "InvalidExecutionInput" -> InvalidExecutionInputDeserializer().deserialize(context, wrappedResponse)
        else -> SfnException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic SfnException
    // fallback, so every thrown error carries the raw response and the parsed details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeStartSyncExecutionOperationBody(builder: StartSyncExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call. Each names the JSON key it matches and the kind
    // of value expected under that key.
    val BILLINGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("billingDetails"))
    val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("cause"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val EXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionArn"))
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val INPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inputDetails"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("output"))
    val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputDetails"))
    val STARTDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startDate"))
    val STATEMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateMachineArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STOPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("stopDate"))
    val TRACEHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("traceHeader"))
    // Only keys registered here can be matched by findNextFieldIndex; any other key falls through
    // to the else branch of the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BILLINGDETAILS_DESCRIPTOR)
        field(CAUSE_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(EXECUTIONARN_DESCRIPTOR)
        field(INPUT_DESCRIPTOR)
        field(INPUTDETAILS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(OUTPUTDETAILS_DESCRIPTOR)
        field(STARTDATE_DESCRIPTOR)
        field(STATEMACHINEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STOPDATE_DESCRIPTOR)
        field(TRACEHEADER_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the descriptor that matches the next key, or null at
    // the end of the object. Keys may come in any order, and a repeated key overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structures receive the same deserializer, so they consume their own
                // object at the current position before the loop reads the next key.
                BILLINGDETAILS_DESCRIPTOR.index -> builder.billingDetails = deserializeBillingDetailsDocument(deserializer)
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                EXECUTIONARN_DESCRIPTOR.index -> builder.executionArn = deserializeString()
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                // inputDetails and outputDetails share one structure deserializer because both
                // keys hold the same nested shape.
                INPUTDETAILS_DESCRIPTOR.index -> builder.inputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeCloudWatchEventsExecutionDataDetailsDocument(deserializer)
                // The timestamp arrives as a string and is read as seconds since the epoch.
                STARTDATE_DESCRIPTOR.index -> builder.startDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                STATEMACHINEARN_DESCRIPTOR.index -> builder.stateMachineArn = deserializeString()
                // The status string is converted to the SyncExecutionStatus type through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { SyncExecutionStatus.fromValue(it) }
                STOPDATE_DESCRIPTOR.index -> builder.stopDate = deserializeString().let { Instant.fromEpochSeconds(it) }
                TRACEHEADER_DESCRIPTOR.index -> builder.traceHeader = deserializeString()
                // Reaching the end of the object is the only exit from the loop. Unrecognized keys
                // have their values skipped so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
