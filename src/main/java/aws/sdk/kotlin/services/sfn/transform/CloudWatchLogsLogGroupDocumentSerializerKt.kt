/*
 * Writes a CloudWatchLogsLogGroup as a JSON object with at most one key through the caller's
 * serializer. serializeLogDestinationDocument passes this function by reference for its nested
 * "cloudWatchLogsLogGroup" value.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.CloudWatchLogsLogGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLogsLogGroupDocument(serializer: Serializer, input: CloudWatchLogsLogGroup) {
    val LOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null logGroupArn writes no key at all, so the object comes out as {} rather than
        // {"logGroupArn":null}.
        input.logGroupArn?.let { field(LOGGROUPARN_DESCRIPTOR, it) }
    }
}
