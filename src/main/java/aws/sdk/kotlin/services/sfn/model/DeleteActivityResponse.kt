/*
 * Carries no data; Builder.build() just returns a new empty instance.
 */
package aws.sdk.kotlin.services.sfn.model

class DeleteActivityResponse private constructor() {
    class Builder {
        fun build(): DeleteActivityResponse = DeleteActivityResponse()
    }
}
