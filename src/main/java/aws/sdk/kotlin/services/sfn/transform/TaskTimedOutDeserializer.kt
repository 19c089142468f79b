/*
 * Maps a TaskTimedOut HTTP error response to that exception type by reading the whole body and
 * parsing its JSON into the builder.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.TaskTimedOut
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class TaskTimedOutDeserializer : HttpDeserialize<TaskTimedOut> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TaskTimedOut {
        val builder = TaskTimedOut.Builder()
        // If readAll yields null, parsing is skipped and build() returns an exception with no
        // message set.
        response.body.readAll()?.let { deserializeTaskTimedOutError(builder, it) }

        return builder.build()
    }
}
