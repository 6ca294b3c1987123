/*
 * Fetches the push token once and stores it when one is returned.
 */
package co.velratix.rider.more.lockdiagnostics

internal suspend fun DebugInformationViewModel.loadTokenState() {
    val pushToken = pushTokenProvider.fetchPushToken()
    // A null token leaves the existing pushToken unchanged.
    pushToken?.let { setState { state -> state.copy(pushToken = it) } }
}
