/*
 * Shared helpers that drive the serializers and deserializers, blocking on their suspend functions
 * with runBlocking and a fresh ExecutionContext. response gives every reply the request id req-1,
 * which the error tests expect to find on each exception. failure always answers with status 400
 * and requires a thrown SfnException.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.SfnException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import kotlin.reflect.KClass

/**
 * On a fresh Headers, setMissing simply sets the value, and later lookups ignore case.
 */
fun response(status: Int, body: String): HttpResponse =
    HttpResponse(status, Headers().apply { setMissing("X-Amzn-RequestId", "req-1") }, ByteArrayContent(body.encodeToByteArray()))

/** Serializes [input], checks the request line and content type, and gives the JSON body. */
fun <T> serialize(serializer: HttpSerialize<T>, input: T): String = runBlocking {
    val request = serializer.serialize(ExecutionContext(), input)
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path)
    assertEquals("application/x-amz-json-1.0", request.headers["Content-Type"])
    // readAll gives null for an empty body, so a serializer that writes no body fails here with a
    // NullPointerException.
    request.body.readAll()!!.decodeToString()
}

fun <T> deserialize(deserializer: HttpDeserialize<T>, status: Int, body: String): T =
    runBlocking { deserializer.deserialize(ExecutionContext(), response(status, body)) }

/**
 * assertThrows also accepts subclasses of SfnException, so callers check the exact class
 * themselves.
 */
fun failure(deserializer: HttpDeserialize<*>, body: String): SfnException =
    assertThrows(SfnException::class.java) { deserialize(deserializer, 400, body) }

/** Each code gives its typed error, with the body's message and the code and request id recorded. */
fun assertTypedErrors(deserializer: HttpDeserialize<*>, vararg errors: Pair<String, KClass<out SfnException>>) {
    for ((code, type) in errors) {
        val e = failure(deserializer, """{"__type":"$code","message":"says $code"}""")
        // This compares classes for equality, so an exception that is more general or more
        // specific than the expected one fails.
        assertEquals(type, e::class)
        assertEquals("says $code", e.message)
        assertEquals(code, e.errorCode)
        assertEquals("req-1", e.requestId)
    }
}
