/*
 * Suspends only to call the view model's flagLocal function with no arguments.
 */
package featureflags

import co.velratix.rider.more.featureflags.FeatureFlagsViewModel

suspend fun ClearCacheCoroutine(viewModel: FeatureFlagsViewModel) {
    viewModel.flagLocal.invoke()
}
