/*
 * Watches the vehicle onboarding query for the given context under the caller's fetch policy. Each
 * response's data is reduced to its converted list of steps, so callers receive a flow of
 * ApiResponse values holding steps rather than raw query data.
 */
package app.telrimex

import apollo.LazyApolloClient
import apollo.client.ApolloCall
import apollo.watchFlow
import app.api.VehicleOnboardingFlowContext
import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.VehicleOnboarding
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import app.graphql2.VehicleOnboardingFlowQuery
import kotlinx.coroutines.flow.Flow

class ApolloGetVehicleOnboardingUseCase(private val lazyApolloClient: LazyApolloClient) : VehicleOnboarding {
    override suspend fun invoke(
        fetchPolicy: FetchPolicy,
        context: VehicleOnboardingFlowContext
    ): Flow<ApiResponse<TelriMexFlowData>> {
        // A new ApolloCall is built on every invoke, and the client is taken from lazyApolloClient
        // only at this point.
        return ApolloCall(
            lazyApolloClient.get(),
            VehicleOnboardingFlowQuery(context)
        ).watchFlow(fetchPolicy).mapResponseWith {
            // requireNotNull throws IllegalArgumentException when vehicleOnboardingFlow is null,
            // so a missing flow is never turned into an empty step list.
            requireNotNull(it.vehicleOnboardingFlow).steps.toSteps()
        }
    }
}
