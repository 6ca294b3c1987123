package app.help

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Holds the Material 2 colors, the Material 3 scheme and extra tones. Two instances are equal when
 * all seventeen constructor properties are equal.
 */
class RiderThemeColors(
    val material: Colors,
    val material3: ColorScheme,
    val onSurfaceMedium: ComposeColor,
    val onSurfaceLow: ComposeColor,
    val onSurfaceFaint: ComposeColor,
    val decorativeChampagne: ComposeColor,
    val decorativeChampagneLow: ComposeColor,
    val decorativeChampagneHigh: ComposeColor,
    val decorativeMint: ComposeColor,
    val decorativeMintHigh: ComposeColor,
    val decorativeMintLow: ComposeColor,
    val decorativeLavender: ComposeColor,
    val decorativeLavenderLow: ComposeColor,
    val decorativeLavenderHigh: ComposeColor,
    val decorativeSky: ComposeColor,
    val decorativeSkyHigh: ComposeColor,
    val decorativeSkyLow: ComposeColor
) {
    /**
     * These are shortcuts into the Material 2 colors and hold no state of their own, so equality
     * ignores them.
     */
    val primary: ComposeColor get() = material.primary
    val secondary: ComposeColor get() = material.secondary
    /**
     * Material 2 Colors has no tertiary slot, so tertiary reads secondaryVariant.
     */
    val tertiary: ComposeColor get() = material.secondaryVariant
    val background: ComposeColor get() = material.background
    val surface: ComposeColor get() = material.surface
    val onSurface: ComposeColor get() = material.onSurface
    val error: ComposeColor get() = material.error

    // Text and component colours under the names the UI kit reads them by.
    val textPrimary: ComposeColor get() = material.onSurface
    val textSecondary: ComposeColor get() = onSurfaceMedium
    val textFieldColor: ComposeColor get() = material.primary
    val infoBoxBackground: ComposeColor get() = decorativeSkyLow

    /**
     * Every constructor property is compared and no derived getter is. A new property must be
     * added here, in hashCode and in toString, or equal-looking themes will compare unequal or
     * hash apart.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RiderThemeColors) return false

        return material == other.material &&
                material3 == other.material3 &&
                onSurfaceMedium == other.onSurfaceMedium &&
                onSurfaceLow == other.onSurfaceLow &&
                onSurfaceFaint == other.onSurfaceFaint &&
                decorativeChampagne == other.decorativeChampagne &&
                decorativeChampagneLow == other.decorativeChampagneLow &&
                decorativeChampagneHigh == other.decorativeChampagneHigh &&
                decorativeMint == other.decorativeMint &&
                decorativeMintHigh == other.decorativeMintHigh &&
                decorativeMintLow == other.decorativeMintLow &&
                decorativeLavender == other.decorativeLavender &&
                decorativeLavenderLow == other.decorativeLavenderLow &&
                decorativeLavenderHigh == other.decorativeLavenderHigh &&
                decorativeSky == other.decorativeSky &&
                decorativeSkyHigh == other.decorativeSkyHigh &&
                decorativeSkyLow == other.decorativeSkyLow
    }

    override fun hashCode(): Int {
        // The fields are the same ones equals uses, in the same order, so equal objects get equal
        // hashes. Int overflow from the repeated multiply by 31 wraps around, which is harmless.
        var result = material.hashCode()
        result = 31 * result + material3.hashCode()
        result = 31 * result + onSurfaceMedium.hashCode()
        result = 31 * result + onSurfaceLow.hashCode()
        result = 31 * result + onSurfaceFaint.hashCode()
        result = 31 * result + decorativeChampagne.hashCode()
        result = 31 * result + decorativeChampagneLow.hashCode()
        result = 31 * result + decorativeChampagneHigh.hashCode()
        result = 31 * result + decorativeMint.hashCode()
        result = 31 * result + decorativeMintHigh.hashCode()
        result = 31 * result + decorativeMintLow.hashCode()
        result = 31 * result + decorativeLavender.hashCode()
        result = 31 * result + decorativeLavenderLow.hashCode()
        result = 31 * result + decorativeLavenderHigh.hashCode()
        result = 31 * result + decorativeSky.hashCode()
        result = 31 * result + decorativeSkyHigh.hashCode()
        result = 31 * result + decorativeSkyLow.hashCode()
        return result
    }

    /**
     * Every constructor property is listed by name, so two themes can be told apart when printed.
     */
    override fun toString(): String {
        return "RiderThemeColors(material=$material, material3=$material3, onSurfaceMedium=$onSurfaceMedium, onSurfaceLow=$onSurfaceLow, onSurfaceFaint=$onSurfaceFaint, decorativeChampagne=$decorativeChampagne, decorativeChampagneLow=$decorativeChampagneLow, decorativeChampagneHigh=$decorativeChampagneHigh, decorativeMint=$decorativeMint, decorativeMintHigh=$decorativeMintHigh, decorativeMintLow=$decorativeMintLow, decorativeLavender=$decorativeLavender, decorativeLavenderLow=$decorativeLavenderLow, decorativeLavenderHigh=$decorativeLavenderHigh, decorativeSky=$decorativeSky, decorativeSkyHigh=$decorativeSkyHigh, decorativeSkyLow=$decorativeSkyLow)"
    }
}
