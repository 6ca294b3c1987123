/*
 * Implements Lookup by delegating to LookupTable.find. Its static helpers read a string option
 * keyed by CameraConfig.STRING_OPTION.
 */
package app.auth

import androidx.camera.core.impl.c2_2
import androidx.navigation.d_2
import app.animation.AnimationScope
import app.camera.CameraConfig
import app.lookup.Lookup
import app.lookup.LookupTable

internal class NavArgumentsProvider : Lookup {

    /**
     * All three arguments go to LookupTable.find unchanged, and its list is returned as is.
     */
    override fun lookup(
        p1: Boolean,
        p2: Boolean,
        p3: String,
    ): List<Any> = LookupTable.find(p1, p2, p3)

    companion object {

        @JvmStatic
        fun writeStringValue(
            config: CameraConfig,
            value: String,
        ): String {
            // Returns whatever retrieveOption gives for STRING_OPTION, with value as its second
            // argument.
            return config.retrieveOption(CameraConfig.STRING_OPTION, value)
        }

        @JvmStatic
        fun validateArguments(
            p: Number,
            scope: AnimationScope,
            key: String,
            entry: d_2,
            value: String,
        ) {
            p.toInt()

        }

        // Null passes through the cast, but a non-String value throws ClassCastException.
        @JvmStatic
        fun readStringValue(
            config: c2_2,
        ): String? =
            config.d(CameraConfig.STRING_OPTION) as String?
    }

}
