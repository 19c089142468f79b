/*
 * Produces an InvalidDefinition exception from an HTTP error response: the full body is read and,
 * if present, parsed into the builder by deserializeInvalidDefinitionError.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.InvalidDefinition
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class InvalidDefinitionDeserializer : HttpDeserialize<InvalidDefinition> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidDefinition {
        val builder = InvalidDefinition.Builder()
        // A null body leaves the builder untouched, so the result has no message.
        response.body.readAll()?.let { deserializeInvalidDefinitionError(builder, it) }
        return builder.build()
    }
}
