package aws.sdk.kotlin.services.sfn.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * The base of every error that the service returns.
 */
open class SfnException(message: String?, cause: Throwable?) : AwsServiceException(message, cause) {
    /**
     * Every error class shown passes only a message, which leaves cause null.
     */
    constructor(message: String?) : this(message, null)
}
