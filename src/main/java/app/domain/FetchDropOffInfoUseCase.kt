package app.domain

import kotlinx.coroutines.flow.Flow
import subscription.DropOffModels

/**
 * The drop-off info of a member in cancellation, `null` for every other member.
 */
interface FetchDropOffInfoUseCase {
    suspend operator fun invoke(): Flow<DropOffModels.DropOffInfo?>
}
