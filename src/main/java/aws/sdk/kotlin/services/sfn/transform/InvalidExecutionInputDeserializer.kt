/*
 * Turns an HTTP error response into an InvalidExecutionInput. The full body is read, its bytes go
 * to deserializeInvalidExecutionInputError to fill the builder, and the result is built.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.InvalidExecutionInput
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class InvalidExecutionInputDeserializer : HttpDeserialize<InvalidExecutionInput> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidExecutionInput {
        val builder = InvalidExecutionInput.Builder()
        // A null body skips parsing, which leaves message unset on the built error.
        response.body.readAll()?.let { deserializeInvalidExecutionInputError(builder, it) }
        return builder.build()
    }
}
