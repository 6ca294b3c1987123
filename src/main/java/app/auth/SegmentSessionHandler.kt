/*
 * Mirrors session changes into analytics: an authorized session hands its userId to
 * segmentAnalytics.identify and braze.changeUser, signing out flushes queued segmentAnalytics
 * events before resetting it, and loading does nothing.
 */
package app.auth

import co.velratix.rider.AuthRepository

class SegmentSessionHandler(private val manager: DanceSessionManager) {
    suspend fun handle(authorized: AuthRepository.CustomerSession) {
        when (authorized) {
            is AuthRepository.CustomerSession.AuthorizedSession -> {
                manager.segmentAnalytics.identify(authorized.userId)
                manager.braze.changeUser(authorized.userId)
            }
            AuthRepository.CustomerSession.SignedOutSession -> {
                manager.segmentAnalytics.flush()
                manager.segmentAnalytics.reset()
            }

            AuthRepository.CustomerSession.SessionLoading -> Unit
        }
    }
}
