/*
 * Empty result type; its Builder has nothing to set and only constructs.
 */
package aws.sdk.kotlin.services.sfn.model

class SendTaskFailureResponse private constructor() {
    class Builder {
        fun build(): SendTaskFailureResponse = SendTaskFailureResponse()
    }
}
