/*
 * Lazy-list item that hands the content wrapper a fixed key and a PoweredOnStatus for its index.
 */
package app.ride.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class OnboardingItemContent(
    private val content: @Composable (Any, @Composable () -> Unit) -> Unit,
    private val index: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The key is constant, so every instance uses the same key whatever its index.
        content("rides_onboarding_item", PoweredOnStatus(index))
    }
}
