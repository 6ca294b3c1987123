/*
 * Events the auth flow emits: one carries a PendingIntent to launch, and the other carries the
 * customer experience once auth finishes.
 */
package co.velratix.rider.auth

import android.app.PendingIntent
import co.velratix.rider.AuthRepository

sealed class AuthEvent {
    data class LaunchPhoneHint(val pendingIntent: PendingIntent) : AuthEvent()
    data class AuthFinished(val customerStage: AuthRepository.CustomerSession.CustomerExperience) :
        AuthEvent()
}
