/*
 * Watches the TelriMex flow query under the caller's fetch policy and maps each response's data to
 * converted steps. It is the same pipeline as the onboarding use case, but the query takes no
 * arguments.
 */
package app.telrimex

import apollo.LazyApolloClient
import apollo.client.ApolloCall
import apollo.watchFlow
import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.ReceiveTelriMexFlow
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import app.graphql2.TelriMexFlowQuery
import kotlinx.coroutines.flow.Flow

class ApolloReceiveTelriMexFlowUseCase(private val lazyApolloClient: LazyApolloClient) :
    ReceiveTelriMexFlow {
    override suspend fun invoke(fetchPolicy: FetchPolicy): Flow<ApiResponse<TelriMexFlowData>> {
        // A new ApolloCall is built each time invoke runs.
        return ApolloCall(
            lazyApolloClient.get(),
            TelriMexFlowQuery()
        ).watchFlow(fetchPolicy).mapResponseWith {
            // requireNotNull throws IllegalArgumentException when telriMexFlow is null.
            requireNotNull(it.telriMexFlow).steps.toSteps()
        }
    }
}
