/*
 * Builds sfn request objects and runs them through the operation serializers via serialize, which
 * also checks the method, path and content type. The JSON body is then compared as an exact
 * string, so member order and the absence of whitespace are part of what is checked. In the
 * expected text, top-level members come out in alphabetical order, while loggingConfiguration
 * writes level, includeExecutionData and then destinations. Two tests pin which unset, zero, false
 * or empty members are left out.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.CloudWatchLogsLogGroup
import aws.sdk.kotlin.services.sfn.model.CreateStateMachineRequest
import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.sdk.kotlin.services.sfn.model.GetExecutionHistoryRequest
import aws.sdk.kotlin.services.sfn.model.LogDestination
import aws.sdk.kotlin.services.sfn.model.LogLevel
import aws.sdk.kotlin.services.sfn.model.LoggingConfiguration
import aws.sdk.kotlin.services.sfn.model.SendTaskFailureRequest
import aws.sdk.kotlin.services.sfn.model.StateMachineType
import aws.sdk.kotlin.services.sfn.model.Tag
import aws.sdk.kotlin.services.sfn.model.TracingConfiguration
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OperationSerializersTest {
    @Test
    fun `GetActivityTask request`() {
        val input = GetActivityTaskRequest.Builder().apply {
            activityArn = "arn:activity"
            workerName = "worker"
        }.build()
        assertEquals("""{"activityArn":"arn:activity","workerName":"worker"}""", serialize(GetActivityTaskOperationSerializer(), input))
    }

    @Test
    fun `GetExecutionHistory request`() {
        val input = GetExecutionHistoryRequest.Builder().apply {
            executionArn = "arn:execution"
            // includeExecutionData false is written, unlike maxResults 0 and reverseOrder false in
            // the next test, which are omitted.
            includeExecutionData = false
            maxResults = 20
            nextToken = "next"
            reverseOrder = true
        }.build()
        assertEquals(
            """{"executionArn":"arn:execution","includeExecutionData":false,"maxResults":20,"nextToken":"next","reverseOrder":true}""",
            serialize(GetExecutionHistoryOperationSerializer(), input),
        )
    }

    @Test
    fun `GetExecutionHistory leaves out maxResults 0 and reverseOrder false`() {
        val input = GetExecutionHistoryRequest.Builder().apply {
            executionArn = "arn:execution"
            // Both values are omitted from the body, and the unset includeExecutionData and
            // nextToken are absent too.
            maxResults = 0
            reverseOrder = false
        }.build()
        assertEquals("""{"executionArn":"arn:execution"}""", serialize(GetExecutionHistoryOperationSerializer(), input))
    }

    @Test
    fun `SendTaskFailure request`() {
        val input = SendTaskFailureRequest.Builder().apply {
            cause = "disk full"
            error = "States.TaskFailed"
            taskToken = "token"
        }.build()
        assertEquals(
            """{"cause":"disk full","error":"States.TaskFailed","taskToken":"token"}""",
            serialize(SendTaskFailureOperationSerializer(), input),
        )
    }

    @Test
    fun `CreateStateMachine request`() {
        val input = CreateStateMachineRequest.Builder().apply {
            // definition is written as the quoted JSON string "{}", not as a nested object.
            definition = "{}"
            name = "machine"
            roleArn = "arn:role"
            type = StateMachineType.EXPRESS
            // Three levels of nesting: loggingConfiguration holds a list of destinations, and each
            // destination holds a log group.
            loggingConfiguration = LoggingConfiguration.Builder().apply {
                level = LogLevel.ERROR
                includeExecutionData = true
                destinations = listOf(LogDestination.Builder().apply {
                    cloudWatchLogsLogGroup = CloudWatchLogsLogGroup.Builder().apply { logGroupArn = "arn:logs" }.build()
                }.build())
            }.build()
            tags = listOf(Tag.Builder().apply { key = "team"; value = "core" }.build())
            tracingConfiguration = TracingConfiguration.Builder().apply { enabled = true }.build()
        }.build()
        assertEquals(
            """{"definition":"{}","loggingConfiguration":{"level":"ERROR","includeExecutionData":true,""" +
                """"destinations":[{"cloudWatchLogsLogGroup":{"logGroupArn":"arn:logs"}}]},"name":"machine",""" +
                """"roleArn":"arn:role","tags":[{"key":"team","value":"core"}],"tracingConfiguration":{"enabled":true},"type":"EXPRESS"}""",
            serialize(CreateStateMachineOperationSerializer(), input),
        )
    }

    @Test
    fun `CreateStateMachine writes an empty tags list and leaves out unset members`() {
        val input = CreateStateMachineRequest.Builder().apply {
            name = "machine"
            // An empty tags list is still written as [], and nested configurations built with
            // nothing set are written as {}. The unset definition, roleArn and type are absent.
            tags = emptyList()
            loggingConfiguration = LoggingConfiguration.Builder().build()
            tracingConfiguration = TracingConfiguration.Builder().build()
        }.build()
        assertEquals(
            """{"loggingConfiguration":{},"name":"machine","tags":[],"tracingConfiguration":{}}""",
            serialize(CreateStateMachineOperationSerializer(), input),
        )
    }
}
