package repository

import app.domain.DeliveryDetails
import kotlinx.coroutines.flow.Flow

/** The rider's current vehicle exchange, null when there is none. */
interface ExchangeRepository {
    suspend fun observeCurrentVehicleExchange(): Flow<DeliveryDetails?>
}
