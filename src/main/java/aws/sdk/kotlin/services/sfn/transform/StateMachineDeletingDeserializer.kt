/*
 * Turns an HTTP error response into a StateMachineDeleting. The whole body is read,
 * deserializeStateMachineDeletingError fills the builder, and then the error is built.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.StateMachineDeleting
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class StateMachineDeletingDeserializer : HttpDeserialize<StateMachineDeleting> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StateMachineDeleting {
        val builder = StateMachineDeleting.Builder()
        // If readAll yields null, parsing is skipped and message stays unset.
        response.body.readAll()?.let { deserializeStateMachineDeletingError(builder, it) }
        return builder.build()
    }
}
