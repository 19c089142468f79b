/*
 * Two nullable Long billing figures. Null means the key was absent, for example when
 * deserializeBillingDetailsDocument never saw it.
 */
package aws.sdk.kotlin.services.sfn.model

class BillingDetails private constructor(builder: Builder) {
    val billedDurationInMilliseconds: Long? = builder.billedDurationInMilliseconds
    val billedMemoryUsedInMB: Long? = builder.billedMemoryUsedInMB

    class Builder {
        var billedDurationInMilliseconds: Long? = null
        var billedMemoryUsedInMB: Long? = null

        fun build(): BillingDetails = BillingDetails(this)
    }
}
