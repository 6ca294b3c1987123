package app.flow

import android.os.Build

/**
 * Settings of the connection flows fixed for the device.
 */
object FlowSettings {
    /** The companion device manager is only there from Android O. */
    val useCompanionDeviceManager: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
