/*
 * Builds an ActivityWorkerLimitExceeded from an error response. The full body is passed to
 * deserializeActivityWorkerLimitExceededError, which sets message on the builder before build().
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.ActivityWorkerLimitExceeded
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class ActivityWorkerLimitExceededDeserializer : HttpDeserialize<ActivityWorkerLimitExceeded> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ActivityWorkerLimitExceeded {
        val builder = ActivityWorkerLimitExceeded.Builder()
        // A null result from readAll() skips parsing entirely, leaving the message null.
        response.body.readAll()?.let { deserializeActivityWorkerLimitExceededError(builder, it) }
        return builder.build()
    }
}
