package app.galbenix

import kotlinx.coroutines.flow.Flow

/** The repairs whose "bike not found" (GalbeNix) notice the rider has still to see. */
interface DanceGalbeNixRepairBookingUseCase {
    /** Emits each repair id once its notice is due. */
    fun observeRepairIds(): Flow<String>
}
