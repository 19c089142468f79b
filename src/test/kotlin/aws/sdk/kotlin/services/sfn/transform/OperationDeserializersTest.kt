/*
 * Runs canned status-200 JSON bodies through the sfn operation deserializers and checks each
 * member of the response objects. It then uses assertTypedErrors to check which error code becomes
 * which exception class for each operation. The bodies give every member a distinct value, so a
 * member read under the wrong key fails an assertion. The tests also cover how the JSON reader
 * handles null members, null list elements, unknown keys and numeric timestamps. One nested
 * document is read through its own deserializer function, with no HTTP response around it.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ActivityDoesNotExist
import aws.sdk.kotlin.services.sfn.model.ActivityWorkerLimitExceeded
import aws.sdk.kotlin.services.sfn.model.ExecutionDoesNotExist
import aws.sdk.kotlin.services.sfn.model.ExecutionStatus
import aws.sdk.kotlin.services.sfn.model.HistoryEventType
import aws.sdk.kotlin.services.sfn.model.InvalidArn
import aws.sdk.kotlin.services.sfn.model.InvalidExecutionInput
import aws.sdk.kotlin.services.sfn.model.InvalidName
import aws.sdk.kotlin.services.sfn.model.InvalidToken
import aws.sdk.kotlin.services.sfn.model.StateMachineDeleting
import aws.sdk.kotlin.services.sfn.model.StateMachineDoesNotExist
import aws.sdk.kotlin.services.sfn.model.StateMachineTypeNotSupported
import aws.sdk.kotlin.services.sfn.model.SyncExecutionStatus
import aws.sdk.kotlin.services.sfn.model.TaskDoesNotExist
import aws.sdk.kotlin.services.sfn.model.TaskTimedOut
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

class OperationDeserializersTest {
    @Test
    fun `GetActivityTask response and errors`() {
        // The input member is a string that holds escaped JSON, and it comes back as that text
        // without being parsed.
        val task = deserialize(GetActivityTaskOperationDeserializer(), 200, """{"input":"{\"n\":1}","taskToken":"token"}""")
        assertEquals("""{"n":1}""", task.input)
        assertEquals("token", task.taskToken)
        // A poll that finds no task answers with a null token.
        assertEquals(null, deserialize(GetActivityTaskOperationDeserializer(), 200, """{"input":null,"taskToken":null}""").taskToken)
        // Only the listed codes are checked, and each has to give exactly its class; other codes
        // are covered only by the ThrottlingException case in ErrorsTest.
        assertTypedErrors(
            GetActivityTaskOperationDeserializer(),
            "ActivityWorkerLimitExceeded" to ActivityWorkerLimitExceeded::class,
            "InvalidArn" to InvalidArn::class,
            "ActivityDoesNotExist" to ActivityDoesNotExist::class,
        )
    }

    @Test
    fun `GetExecutionHistory response and errors`() {
        // Fourteen details members, each with values unlike the others, so a key that is read into
        // the wrong member fails.
        val details = """
            "executionStartedEventDetails":{"input":"in","inputDetails":{"truncated":true},"roleArn":"arn:role"},
            "executionSucceededEventDetails":{"output":"out","outputDetails":{"truncated":false}},
            "executionTimedOutEventDetails":{"cause":"slow","error":"States.Timeout"},
            "mapStateStartedEventDetails":{"length":4},
            "mapIterationStartedEventDetails":{"index":1,"name":"started"},
            "mapIterationSucceededEventDetails":{"index":2,"name":"succeeded"},
            "mapIterationFailedEventDetails":{"index":3,"name":"failed"},
            "mapIterationAbortedEventDetails":{"index":4,"name":"aborted"},
            "taskStartFailedEventDetails":{"cause":"c","error":"e","resource":"startFailed","resourceType":"lambda"},
            "taskStartedEventDetails":{"resource":"started","resourceType":"lambda"},
            "taskSubmitFailedEventDetails":{"cause":"c","error":"e","resource":"submitFailed","resourceType":"lambda"},
            "taskSubmittedEventDetails":{"output":"o","outputDetails":{"truncated":true},"resource":"submitted","resourceType":"lambda"},
            "taskSucceededEventDetails":{"output":"o","outputDetails":{"truncated":false},"resource":"succeeded","resourceType":"lambda"},
            "taskTimedOutEventDetails":{"cause":"c","error":"e","resource":"timedOut","resourceType":"lambda"}
        """
        // $details is spliced into the single event, and the fractional timestamp checks that
        // sub-second parts survive.
        val body = """{"events":[{"id":7,"previousEventId":6,"timestamp":1600000000.5,"type":"TaskStateEntered",$details}],"nextToken":"next"}"""
        val history = deserialize(GetExecutionHistoryOperationDeserializer(), 200, body)
        assertEquals("next", history.nextToken)
        val event = history.events!!.single()
        assertEquals(7L, event.id)
        assertEquals(6L, event.previousEventId)
        // 1600000000 seconds after the epoch is 2020-09-13T12:26:40Z, and the .5 shows as 500
        // milliseconds.
        assertEquals("2020-09-13T12:26:40.500Z", event.timestamp.toString())
        assertEquals(HistoryEventType.TaskStateEntered, event.type)
        assertEquals(true, event.executionStartedEventDetails!!.inputDetails!!.truncated)
        // No !! is needed here because the !! on the line above smart-casts this property, which
        // Kotlin allows only for a val declared in the same module.
        assertEquals("arn:role", event.executionStartedEventDetails.roleArn)
        assertEquals("out", event.executionSucceededEventDetails!!.output)
        assertEquals("States.Timeout", event.executionTimedOutEventDetails!!.error)
        assertEquals(4, event.mapStateStartedEventDetails!!.length)
        // Indices 1 to 4, each paired with its own name, tie each of the four map-iteration keys
        // to its own member.
        assertEquals(
            listOf(1 to "started", 2 to "succeeded", 3 to "failed", 4 to "aborted"),
            listOf(event.mapIterationStartedEventDetails, event.mapIterationSucceededEventDetails,
                event.mapIterationFailedEventDetails, event.mapIterationAbortedEventDetails).map { it!!.index to it.name },
        )
        // The six task-details members are told apart by resource alone.
        assertEquals(
            listOf("startFailed", "started", "submitFailed", "submitted", "succeeded", "timedOut"),
            listOf(event.taskStartFailedEventDetails!!.resource, event.taskStartedEventDetails!!.resource,
                event.taskSubmitFailedEventDetails!!.resource, event.taskSubmittedEventDetails!!.resource,
                event.taskSucceededEventDetails!!.resource, event.taskTimedOutEventDetails!!.resource),
        )
        // truncated is true for submitted and false for succeeded, so if the two outputDetails
        // were swapped this check would fail.
        assertEquals(true, event.taskSubmittedEventDetails.outputDetails!!.truncated)
        assertEquals(false, event.taskSucceededEventDetails.outputDetails!!.truncated)
        assertTypedErrors(
            GetExecutionHistoryOperationDeserializer(),
            "InvalidArn" to InvalidArn::class,
            "InvalidToken" to InvalidToken::class,
            "ExecutionDoesNotExist" to ExecutionDoesNotExist::class,
        )
    }

    @Test
    fun `GetExecutionHistory drops null events and skips unknown keys`() {
        // extra holds nested arrays, objects and a null for skipValue to step over. The null
        // between the events has to be dropped rather than kept as an entry, and the top-level
        // unknown array is skipped as well.
        val body = """{"events":[{"id":1,"extra":{"a":[1,{"b":null}]}},null,{"id":2}],"unknown":[{}],"nextToken":"t"}"""
        val history = deserialize(GetExecutionHistoryOperationDeserializer(), 200, body)
        assertEquals(listOf(1L, 2L), history.events!!.map { it.id })
        assertEquals("t", history.nextToken)
    }

    @Test
    fun `SendTaskFailure response and errors`() {
        // An empty object still gives a response object, not null or an error.
        assertNotNull(deserialize(SendTaskFailureOperationDeserializer(), 200, "{}"))
        assertTypedErrors(
            SendTaskFailureOperationDeserializer(),
            "InvalidToken" to InvalidToken::class,
            "TaskDoesNotExist" to TaskDoesNotExist::class,
            "TaskTimedOut" to TaskTimedOut::class,
        )
    }

    @Test
    fun `DeleteActivity response and error`() {
        assertNotNull(deserialize(DeleteActivityOperationDeserializer(), 200, "{}"))
        assertTypedErrors(DeleteActivityOperationDeserializer(), "InvalidArn" to InvalidArn::class)
    }

    @Test
    fun `StartSyncExecution response and errors`() {
        // Every member is set, with included true for input and false for output, so the two
        // details cannot be swapped unnoticed.
        val body = """{"billingDetails":{"billedDurationInMilliseconds":1200,"billedMemoryUsedInMB":64},
            "cause":"c","error":"e","executionArn":"arn:execution","input":"in","inputDetails":{"included":true},
            "name":"run","output":"out","outputDetails":{"included":false},"startDate":1600000000,
            "stateMachineArn":"arn:machine","status":"TIMED_OUT","stopDate":1600000002.25,"traceHeader":"trace"}"""
        val run = deserialize(StartSyncExecutionOperationDeserializer(), 200, body)
        // The billing numbers come back as Long.
        assertEquals(1200L, run.billingDetails!!.billedDurationInMilliseconds)
        assertEquals(64L, run.billingDetails.billedMemoryUsedInMB)
        assertEquals(listOf("c", "e", "arn:execution", "in", "run", "out", "arn:machine", "trace"),
            listOf(run.cause, run.error, run.executionArn, run.input, run.name, run.output, run.stateMachineArn, run.traceHeader))
        assertEquals(true, run.inputDetails!!.included)
        assertEquals(false, run.outputDetails!!.included)
        // A whole-second timestamp prints without a fraction, and 1600000002.25 is two seconds and
        // 250 milliseconds later.
        assertEquals("2020-09-13T12:26:40Z", run.startDate.toString())
        assertEquals("2020-09-13T12:26:42.250Z", run.stopDate.toString())
        assertEquals(SyncExecutionStatus.TIMED_OUT, run.status)
        assertTypedErrors(
            StartSyncExecutionOperationDeserializer(),
            "StateMachineDoesNotExist" to StateMachineDoesNotExist::class,
            "StateMachineDeleting" to StateMachineDeleting::class,
            "InvalidArn" to InvalidArn::class,
            "InvalidName" to InvalidName::class,
            "StateMachineTypeNotSupported" to StateMachineTypeNotSupported::class,
            "InvalidExecutionInput" to InvalidExecutionInput::class,
        )
    }

    @Test
    fun `execution list item`() {
        val json = """{"executionArn":"arn:execution","name":"run","startDate":1600000000,"stateMachineArn":"arn:machine",
            "status":"ABORTED","stopDate":1600000060,"other":true}"""
        // The function is called directly on a fresh JsonDeserializer and has to skip the unknown
        // member other.
        val item = deserializeExecutionListItemDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals(listOf("arn:execution", "run", "arn:machine"), listOf(item.executionArn, item.name, item.stateMachineArn))
        assertEquals(ExecutionStatus.ABORTED, item.status)
        assertEquals("2020-09-13T12:26:40Z", item.startDate.toString())
        // 1600000060 is sixty seconds after 1600000000, so the minute moves from 26 to 27.
        assertEquals("2020-09-13T12:27:40Z", item.stopDate.toString())
    }
}
