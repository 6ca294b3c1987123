/*
 * Runs a one-shot service availability query under the caller's fetch policy and turns its data
 * into a services status pair, with drop-off first and repair second.
 */
package app.apollo.usecase

import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.ProfileSource
import app.graphql2.ServiceAvailabilityQuery
import cache.FetchPolicy
import cache.withFetchPolicy
import subscription.ServiceAvailabilitySource
import subscription.ServicesStatus

class FetchServiceAvailabilityUseCase(
    private val apolloClient: ProfileSource
) : ServiceAvailabilitySource {

    override suspend fun getServiceAvailability(fetchPolicy: FetchPolicy): ApiResponse<ServicesStatus> {
        // Both fields go through the same mapper, so swapping the argument order would silently
        // exchange the drop-off and repair states in ServicesStatus.
        return apolloClient.fetch()
            .query(ServiceAvailabilityQuery())
            .withFetchPolicy(fetchPolicy)
            .awaitTransformedIgnoringErrors { serviceAvailability ->
                ServicesStatus(
                    ServiceAvailabilityMapper.toAvailabilityState(serviceAvailability.serviceAvailability.dropOff),
                    ServiceAvailabilityMapper.toAvailabilityState(serviceAvailability.serviceAvailability.repair)
                )
            }
    }
}
