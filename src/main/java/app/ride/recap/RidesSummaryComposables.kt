/*
 * Holds parameterless composable lambdas for the rides summary screen: a localized title, a
 * list-item spacer sized by the divider spacing, a disclaimer text, and a fixed stat item.
 * SurfaceContent reuses DividerContent as its Surface body, so a change to DividerContent shows up
 * in both. Because they are stored as values, callers pass them directly as content slots.
 */
package app.ride.recap

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.v
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.design.R
import app.dimens.Dimens
import app.help.SpacingL
import app.help.riderColorsFromLocal
import app.resources.stringResource
import app.resources2.StringResources
import g1.d_2
import k2.a0_2
import o1.c5_2

internal object RidesSummaryComposables {
    val TitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(StringResources.rides_summary_title)
        )
    }

    // Conteúdo de item de lista (receiver do escopo do item)
    val SpacerContent: @Composable d_2.() -> Unit = {
        c5_2.a(Modifier.f().v(Dimens.Spacing.dividerSpacing))
    }

    val DisclaimerContent: @Composable () -> Unit = {
        val text = stringResource(StringResources.rides_summary_disclaimer)
        val style = f2_2.d().n
        val color = a0_2.b(f2_2.c().m(), 0.4f)

        Text(
            modifier = Modifier.f().f(SpacingL),
            text = text,
            color = color,
            style = style,
        )
    }

    /**
     * Renders a non-editable StatItem with a fixed value and label, not a divider. Its text and
     * icon colors are read from riderColorsFromLocal on each composition.
     */
    val DividerContent: @Composable () -> Unit = {
        StatItem(
            value = "427 km",
            description =  "Total distance",
            textColor = riderColorsFromLocal().statTextColor,
            iconColors = riderColorsFromLocal().statIconColor,
            isEditable =  false,
            icon = R.drawable.ic_postride_stat_c02
        )
    }

    val SurfaceContent: @Composable () -> Unit = {
        Surface(content = DividerContent)
    }
}
