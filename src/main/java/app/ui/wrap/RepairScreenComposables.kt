/*
 * Holds ready-made composable lambdas for the repair screen: titles, messages and button labels
 * read from string resources, a vertical spacer, and two icons. Each lambda is one instance stored
 * in the object, so every caller gets the same lambda value.
 */
package app.ui.wrap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.help.RiderTheme
import androidx.compose.foundation.layout.Spacer
import palette.Palette

object RepairScreenComposables {
    val symptomDetailsTitleLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(stringResource(app.resources2.StringResources.repair_symptomDetails_title))
    }

    /**
     * The RowScope receiver lets it fill slots that take row content, such as button content. The
     * text uses the theme's button text color from the local composition.
     */
    val unsupportedCloseButtonLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = stringResource(app.resources2.StringResources.repair_type_temporarily_unsupported_cta_close),
            color = RiderTheme.riderColorsFromLocal().buttonTextColor
        )
    }

    /**
     * Uses the same styling as the close label, with the contact string.
     */
    val unsupportedContactButtonLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = stringResource(app.resources2.StringResources.repair_type_temporarily_unsupported_cta_contact),
            color = RiderTheme.riderColorsFromLocal().buttonTextColor
        )
    }

    val unsupportedTitleLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(stringResource(app.resources2.StringResources.repair_type_temporarily_unsupported_title))
    }

    val unsupportedMessageLambda: @Composable () -> Unit = {
        androidx.compose.material3.Text(stringResource(app.resources2.StringResources.repair_type_temporarily_unsupported_message))
    }

    /**
     * The LazyItemScope receiver lets it be used as item content. Its height is the theme's
     * SpacingM.
     */
    val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            androidx.compose.ui.Modifier.height(RiderTheme.SpacingM)
        )
    }

    /**
     * With no content description, accessibility services skip it. The 40 dp glyph is tinted with
     * the palette icon tint.
     */
    val addIconLambda: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            painter = androidx.compose.ui.res.painterResource(app.icons.IconResources.ic_sharp_add_24),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(40.dp),
            tint = Palette.colors().iconTint
        )
    }

    /**
     * Drawn as an Image rather than an Icon, so no tint is applied. It is 24 dp and has no content
     * description.
     */
    val cancelIconLambda: @Composable () -> Unit = {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(app.icons.IconResources.ic_sharp_cancel_24),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier.size(24.dp)
        )
    }
}
