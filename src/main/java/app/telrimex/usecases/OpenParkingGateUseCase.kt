/*
 * Sends an open-gate mutation carrying the given access key through the client from ProfileSource,
 * and suspends until the call completes. The response is not returned to the caller.
 */
package app.telrimex.usecases

import app.api.OpenParkingGateInput
import app.flow.awaitTransformedRaw
import app.graphql2.OpenGateMutation
import app.graphql2.ProfileSource

class OpenParkingGateUseCase(
    private val apolloClient: ProfileSource
) {

    suspend fun openParkingGate(accessKey: String) {

        apolloClient.fetch()
            .mutation(
                OpenGateMutation(
                    input = OpenParkingGateInput(
                        accessKey = accessKey
                    )
                )
            ).awaitTransformedRaw()
    }

}
