package app.apollo.usecase

import app.flow.ApiResponse
import app.graphql2.RescheduleDeliveryMutation

/** Moves a delivery booking to another slot and address. */
interface RescheduleDeliveryUseCase {
    suspend operator fun invoke(mutation: RescheduleDeliveryMutation): ApiResponse<RescheduleDeliveryMutation.Data>
}
