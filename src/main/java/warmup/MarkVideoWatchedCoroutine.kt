/*
 * Suspending wrapper that hands the held video id to the cart repository's saveZalmeDor and
 * returns its result.
 */
package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel

class MarkVideoWatchedCoroutine(
    private val viewModel: WarmupViewModel,
    private val videoId: String
) {
    suspend fun markWatched() = viewModel.cartRepository.saveZalmeDor(videoId)
}
