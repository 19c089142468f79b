/*
 * Maps an HTTP error response to a TaskDoesNotExist by passing the body's bytes to
 * deserializeTaskDoesNotExistError, which fills the builder before build.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.TaskDoesNotExist
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class TaskDoesNotExistDeserializer : HttpDeserialize<TaskDoesNotExist> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TaskDoesNotExist {
        val builder = TaskDoesNotExist.Builder()
        // If readAll yields null, parsing is skipped and the built error has no message.
        response.body.readAll()?.let { deserializeTaskDoesNotExistError(builder, it) }
        return builder.build()
    }
}
