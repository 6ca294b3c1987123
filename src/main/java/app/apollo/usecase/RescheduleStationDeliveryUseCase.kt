package app.apollo.usecase

import app.flow.ApiResponse
import app.graphql2.RescheduleStationDeliveryMutation

/** Moves a delivery booking to another slot at a pickup station. */
interface RescheduleStationDeliveryUseCase {
    suspend operator fun invoke(mutation: RescheduleStationDeliveryMutation): ApiResponse<RescheduleStationDeliveryMutation.Data>
}
