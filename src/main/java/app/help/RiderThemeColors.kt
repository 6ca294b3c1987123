/*
 * Holds one theme's colours: a Material 2 Colors set, a Material 3 ColorScheme, and fifteen more
 * colours for three on-surface emphasis levels and four decorative hues in three strengths. It
 * exposes many role names that read from these. Every role is a getter that reads a stored colour
 * on each access, so nothing is cached and every role matches the constructor arguments. Equality,
 * hashing and the string form cover only the seventeen stored properties.
 */
package app.help

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Every property is a read-only val, so an instance never changes after it is built; a different
 * theme needs a new instance.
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
     * The core roles come from the Material 2 set; tertiary maps to secondaryVariant, not to any
     * Material 3 colour.
     */
    val primary: ComposeColor get() = material.primary
    val secondary: ComposeColor get() = material.secondary
    val tertiary: ComposeColor get() = material.secondaryVariant
    val background: ComposeColor get() = material.background
    val surface: ComposeColor get() = material.surface
    val onSurface: ComposeColor get() = material.onSurface
    val error: ComposeColor get() = material.error

    // Text and component colours under the names the UI kit reads them by.
    val textPrimary: ComposeColor get() = material.onSurface
    /**
     * Secondary and muted text roles resolve to onSurfaceMedium, placeholder text to onSurfaceLow,
     * and borders and dividers to onSurfaceFaint. Changing one of these constructor colours
     * restyles every role that points at it.
     */
    val textSecondary: ComposeColor get() = onSurfaceMedium
    val textFieldColor: ComposeColor get() = material.primary
    val infoBoxBackground: ComposeColor get() = decorativeSkyLow
    val text: ComposeColor get() = material.onSurface
    val body: ComposeColor get() = material.onSurface
    val color: ComposeColor get() = material.onSurface
    val bodyText: ComposeColor get() = material.onSurface
    val subtitleText: ComposeColor get() = onSurfaceMedium
    val caption: ComposeColor get() = onSurfaceMedium
    val placeholderText: ComposeColor get() = onSurfaceLow
    val border: ComposeColor get() = onSurfaceFaint
    val textAccent: ComposeColor get() = material.primary
    val iconTint: ComposeColor get() = material.primary
    val iconBackground: ComposeColor get() = decorativeLavenderLow
    val onPrimary: ComposeColor get() = material.onPrimary
    /**
     * These roles read the Material 3 scheme, so they change only with the ColorScheme argument,
     * never with the material argument.
     */
    val surfaceVariant: ComposeColor get() = material3.surfaceVariant
    val primaryContainer: ComposeColor get() = material3.primaryContainer
    val accent: ComposeColor get() = material.primary
    val onAccent: ComposeColor get() = material.onPrimary
    val buttonBackground: ComposeColor get() = material.primary
    val onButtonBackground: ComposeColor get() = material.onPrimary
    /**
     * copy sets the alpha to 0.25 instead of scaling it, so a primary with alpha 0.8 also ends at
     * 0.25.
     */
    val buttonBackgroundDisabled: ComposeColor get() = material.primary.copy(alpha = 0.25f)
    val disabledContainer: ComposeColor get() = onSurfaceFaint
    val disabledContent: ComposeColor get() = onSurfaceLow
    val primaryText: ComposeColor get() = material.onSurface
    val secondaryText: ComposeColor get() = onSurfaceMedium
    val textColor: ComposeColor get() = material.onSurface
    val contentColor: ComposeColor get() = material.onSurface
    val titleColor: ComposeColor get() = material.onSurface
    val bodyColor: ComposeColor get() = onSurfaceMedium
    val actionColor: ComposeColor get() = material.primary
    val linkColor: ComposeColor get() = material.primary
    val fieldBackground: ComposeColor get() = material3.surfaceVariant
    val card: ComposeColor get() = material.surface
    val divider: ComposeColor get() = onSurfaceFaint
    val outline: ComposeColor get() = material3.outline
    /**
     * placeholder resolves to onSurfaceFaint, while placeholderText resolves to onSurfaceLow, so
     * these two similar names give different colours.
     */
    val placeholder: ComposeColor get() = onSurfaceFaint
    val shimmerHighlight: ComposeColor get() = onSurfaceLow
    val tintColor: ComposeColor get() = onSurfaceFaint
    val labelText: ComposeColor get() = onSurfaceMedium
    /**
     * eerieBlack and lightGrey75 return theme colours, not fixed ones, so in a dark theme they
     * follow onSurface and onSurfaceLow.
     */
    val eerieBlack: ComposeColor get() = material.onSurface
    val lightGrey75: ComposeColor get() = onSurfaceLow
    val skyBlue: ComposeColor get() = decorativeSky
    val footerBackground: ComposeColor get() = material.surface
    val highlight: ComposeColor get() = material.primary
    val content: ComposeColor get() = material.onSurface
    val muted: ComposeColor get() = onSurfaceMedium
    val enabledHigh: ComposeColor get() = material.onSurface
    val enabledLow: ComposeColor get() = onSurfaceMedium
    val disabledHigh: ComposeColor get() = onSurfaceLow
    val disabledLow: ComposeColor get() = onSurfaceFaint
    val cardBackground: ComposeColor get() = material.surface
    val tooltipText: ComposeColor get() = material.onPrimary
    val selectedTooltipText: ComposeColor get() = material.primary
    /**
     * The three stat accents use the base sky, mint and champagne colours, not their High or Low
     * variants.
     */
    val speedAccent: ComposeColor get() = decorativeSky
    val distanceAccent: ComposeColor get() = decorativeMint
    val co2Accent: ComposeColor get() = decorativeChampagne
    val contentPrimary: ComposeColor get() = material.onSurface
    val contentSecondary: ComposeColor get() = onSurfaceMedium
    val contentAccent: ComposeColor get() = material.primary
    val buttonTextColor: ComposeColor get() = material.onPrimary
    val buttonText: ComposeColor get() = material.onPrimary
    val accentColor: ComposeColor get() = material.primary
    /**
     * accentBackground, iconBackground and highlightContainer all share decorativeLavenderLow.
     */
    val accentBackground: ComposeColor get() = decorativeLavenderLow
    val actionText: ComposeColor get() = material.primary
    val onSecondary: ComposeColor get() = material.onSecondary
    val secondaryContainer: ComposeColor get() = material3.secondaryContainer
    val onSurfaceVariant: ComposeColor get() = material3.onSurfaceVariant
    val onBackground: ComposeColor get() = material.onBackground
    val backgroundSecondary: ComposeColor get() = material3.surfaceVariant
    val borderColor: ComposeColor get() = onSurfaceFaint
    /**
     * grantedText, success and highLevel share decorativeMintHigh, while lowLevel uses the error
     * colour.
     */
    val grantedText: ComposeColor get() = decorativeMintHigh
    val infoBackground: ComposeColor get() = decorativeSkyLow
    val mapAttribution: ComposeColor get() = onSurfaceMedium
    val statTextColor: ComposeColor get() = material.onSurface
    val statIconColor: ComposeColor get() = material.primary
    val success: ComposeColor get() = decorativeMintHigh
    val headerText: ComposeColor get() = material.onSurface
    val highlightContainer: ComposeColor get() = decorativeLavenderLow
    val highLevel: ComposeColor get() = decorativeMintHigh
    val lowLevel: ComposeColor get() = material.error
    val icon: ComposeColor get() = material.onSurface
    val control: ComposeColor get() = material.primary
    val mutedText: ComposeColor get() = onSurfaceMedium
    val highlightedText: ComposeColor get() = material.primary
    val buttonOutline: ComposeColor get() = material.primary

    /**
     * Compares only the seventeen constructor properties; the derived roles need no check because
     * each is computed from them. Two instances built separately from equal colours compare equal.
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

    /**
     * Combines the same seventeen properties in the same order with multiplier 31, so equal
     * instances have equal hashes, and Int overflow just wraps. With two fields hashing to 1 and
     * then 2, the result is 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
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
     * Lists only the seventeen stored properties; the derived roles are left out because they
     * repeat those values.
     */
    override fun toString(): String {
        return "RiderThemeColors(material=$material, material3=$material3, onSurfaceMedium=$onSurfaceMedium, onSurfaceLow=$onSurfaceLow, onSurfaceFaint=$onSurfaceFaint, decorativeChampagne=$decorativeChampagne, decorativeChampagneLow=$decorativeChampagneLow, decorativeChampagneHigh=$decorativeChampagneHigh, decorativeMint=$decorativeMint, decorativeMintHigh=$decorativeMintHigh, decorativeMintLow=$decorativeMintLow, decorativeLavender=$decorativeLavender, decorativeLavenderLow=$decorativeLavenderLow, decorativeLavenderHigh=$decorativeLavenderHigh, decorativeSky=$decorativeSky, decorativeSkyHigh=$decorativeSkyHigh, decorativeSkyLow=$decorativeSkyLow)"
    }
}
