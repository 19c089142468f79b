/*
 * Builds a StateMachineDoesNotExist from an HTTP response. The body is read in full, and the bytes
 * go to deserializeStateMachineDoesNotExistError to fill the builder before build.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.StateMachineDoesNotExist
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class StateMachineDoesNotExistDeserializer : HttpDeserialize<StateMachineDoesNotExist> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StateMachineDoesNotExist {
        val builder = StateMachineDoesNotExist.Builder()
        // When the body read gives null, the error is still returned, just with message unset.
        response.body.readAll()?.let { deserializeStateMachineDoesNotExistError(builder, it) }
        return builder.build()
    }
}
