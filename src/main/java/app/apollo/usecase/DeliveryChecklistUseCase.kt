/*
 * Sends a delivery checklist to the server. The key-to-checked map is split into checked and
 * unchecked key lists, which go into DeliveryChecklistInput, and the raw mutation response is
 * returned.
 */
package app.apollo.usecase

import app.api.DeliveryChecklistInput
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import apollo.LazyApolloClient
import app.graphql2.DeliveryChecklistMutation
import javax.inject.Inject

class DeliveryChecklistUseCase @Inject constructor(
        private val lazyApolloClient: LazyApolloClient,
) : DeliveryChecklistRepository {

    override suspend fun fetchDeliveryChecklist(
            deliveryBookingId: String,
            checklist: Map<String, Boolean>
    ): ApiResponse<DeliveryChecklistMutation.Data> {
        // Each key lands in exactly one list. For example, {helmet=true, lock=false} gives checked
        // [helmet] and unchecked [lock]. An empty map sends two empty lists.
        val checkedDeliveryAccessoryKeys = checklist.filter { it.value }.keys.toList()
        val uncheckedDeliveryAccessoryKeys = checklist.filter { it.value.not() }.keys.toList()

        val input = DeliveryChecklistInput(
            deliveryBookingId = deliveryBookingId,
            checked = checkedDeliveryAccessoryKeys,
            unchecked = uncheckedDeliveryAccessoryKeys,
        )
        val response = lazyApolloClient.fetch().mutation(DeliveryChecklistMutation(input)).awaitTransformedRaw()
        return response
    }
}
