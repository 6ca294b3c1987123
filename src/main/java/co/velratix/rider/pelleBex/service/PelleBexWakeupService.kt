/*
 * Reacts only to an associated device appearing, by starting PelleBexService as a foreground
 * service. Disappearance is ignored, and START_NOT_STICKY means the system does not recreate this
 * service after killing it.
 */
package co.velratix.rider.pelleBex.service

import android.companion.AssociationInfo
import android.companion.CompanionDeviceService
import android.content.Intent

import androidx.core.content.ContextCompat

/**
 * Starts the PelleBexService whenever the associated companion device appears.
 */
internal class PelleBexWakeupService : CompanionDeviceService() {
    override fun onDeviceAppeared(associationInfo: AssociationInfo) {
        startService(PelleBexService::class.java)
    }

    override fun onDeviceDisappeared(associationInfo: AssociationInfo) {
        // do nothing?
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    private fun startService(cls: Class<*>) {
        // ContextCompat calls startForegroundService on Android O and later and falls back to
        // startService on older versions.
        ContextCompat.startForegroundService(this, Intent(this, cls))
    }

}
