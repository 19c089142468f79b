/*
 * Drives the GetActivityTask serializer and deserializer with no network. One ExecutionContext is
 * shared by every call. The built request is printed as method, path, Content-Type and body text.
 * Two HttpResponse values written in code then go through the same deserializer instance. The
 * second one is expected to come back as a thrown SfnException subtype, which is caught and
 * printed.
 */
package example

import aws.sdk.kotlin.services.sfn.model.GetActivityTaskRequest
import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.sdk.kotlin.services.sfn.transform.GetActivityTaskOperationDeserializer
import aws.sdk.kotlin.services.sfn.transform.GetActivityTaskOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

/**
 * Plays the service client's part for GetActivityTask: serializes a request, then deserializes a
 * successful response and an error response.
 */
fun main(): Unit = runBlocking {
    val context = ExecutionContext()

    val request = GetActivityTaskRequest.Builder().apply {
        activityArn = "arn:example:activity:resize-images"
        workerName = "worker-1"
    }.build()
    val http = GetActivityTaskOperationSerializer().serialize(context, request)
    println("request: ${http.method} ${http.url.path} ${http.headers["Content-Type"]}")
    // readAll()!! throws if the serialized request has no body.
    println("body: ${http.body.readAll()!!.decodeToString()}")

    val deserializer = GetActivityTaskOperationDeserializer()
    // The input value is JSON text carried inside a JSON string, so its quotes are escaped.
    // task.input therefore prints as {"size":64}, not as a nested object.
    val ok = HttpResponse(200, body = ByteArrayContent("""{"input":"{\"size\":64}","taskToken":"token-1"}""".encodeToByteArray()))
    val task = deserializer.deserialize(context, ok)
    println("task: input=${task.input} taskToken=${task.taskToken}")

    val missing = HttpResponse(400, body = ByteArrayContent("""{"__type":"ActivityDoesNotExist","message":"no such activity"}""".encodeToByteArray()))
    try {
        deserializer.deserialize(context, missing)
    } catch (e: SfnException) {
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}
