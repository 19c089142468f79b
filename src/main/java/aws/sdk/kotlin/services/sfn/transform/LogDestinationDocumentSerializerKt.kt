/*
 * Writes a LogDestination as a JSON object through the caller's serializer. Its single nested
 * value is written by serializeCloudWatchLogsLogGroupDocument, passed as a function reference,
 * which writes into the same output.
 */
package aws.sdk.kotlin.services.sfn.transform

import aws.sdk.kotlin.services.sfn.model.LogDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLogDestinationDocument(serializer: Serializer, input: LogDestination) {
    val CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchLogsLogGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With a null cloudWatchLogsLogGroup, no key is written and the result is {}. Otherwise
        // the nested function writes something like
        // {"cloudWatchLogsLogGroup":{"logGroupArn":"..."}}.
        input.cloudWatchLogsLogGroup?.let { field(CLOUDWATCHLOGSLOGGROUP_DESCRIPTOR, it, ::serializeCloudWatchLogsLogGroupDocument) }
    }
}
