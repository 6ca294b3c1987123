/*
 * Sends one mutation that changes the insurance package to the given key, and suspends until the
 * transformed response comes back.
 */
package app.insurance

import app.api.ChangeInsurancePackageInput
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ChangeInsurancePackageMutation
import app.graphql2.ProfileSource

internal class ChangeInsurancePackageUseCase(
    private val apolloClient: ProfileSource
) {
    suspend operator fun invoke(
        insurancePackageKey: String,
    ): ApiResponse<ChangeInsurancePackageMutation.ChangeInsurancePackageData> {
        // The key is wrapped in an input object inside the mutation, and the response is returned
        // as received, with no mapping or error handling here.
        val response = apolloClient.fetch().mutation(
            ChangeInsurancePackageMutation(
                ChangeInsurancePackageInput(
                    insurancePackageKey = insurancePackageKey,
                )
            )
        ).awaitTransformedRaw()

        return response
    }
}
