package repository

import co.velratix.rider.fragment.CoreRepairBookingFields
import kotlinx.coroutines.flow.Flow

/** The rider's upcoming or running repair booking, null when there is none. */
interface RepairRepository {
    suspend fun observeActiveRepair(): Flow<CoreRepairBookingFields?>
}
