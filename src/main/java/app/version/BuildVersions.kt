/*
 * Reports which Android platform generation the device runs. isTiramisuOrLater trusts the API
 * level on release builds and, on the level just below, falls back to comparing the preview
 * codename text.
 */
package app.version

import android.os.Build
import android.os.ext.SdkExtensions

object BuildVersions {

    const val DEFAULT_VERSION: Int = 0

    init {
        // Queries the SDK extension versions; the results are not kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions2.extensionVersion(Build.VERSION_CODES.R)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions2.extensionVersion(Build.VERSION_CODES.S)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions2.extensionVersion(Build.VERSION_CODES.TIRAMISU)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions2.extensionVersion(1000000)
        }
    }

    /**
     * On API 33 and up this returns true. On API 32 a preview build may already be Tiramisu, so
     * its CODENAME is checked. For example, "Tiramisu" uppercases to "TIRAMISU", which compares
     * equal, so the result is true.
     */
    val isTiramisuOrLater: Boolean
        get() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return true
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                return isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME)
            }
            return false
        }

    /**
     * Compares the two names alphabetically, ignoring case. "REL" marks a release build, which has
     * no preview codename, so it returns false. For example, "UpsideDownCake" against "Tiramisu"
     * gives true because U sorts after T, while "S" gives false.
     */
    fun isCodenameAtLeast(codename: String, buildVersion: String): Boolean {
        if ("REL" == buildVersion) {
            return false
        }

        val buildNormalized = buildVersion.uppercase()
        val codenameNormalized = codename.uppercase()

        return buildNormalized.compareTo(codenameNormalized) >= 0
    }

    object SdkExtensions2 {
        fun extensionVersion(version: Int): Int {
            return SdkExtensions.getExtensionVersion(version)
        }
    }
}
