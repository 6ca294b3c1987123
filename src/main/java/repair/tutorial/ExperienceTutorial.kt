package repair.tutorial

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.drawables.DrawableResources
import app.graphql2.DeliverySlotsQuery
import app.help.SheetShape
import app.help.SpacingM
import app.help.SpacingXS
import app.help.riderColorsFromLocal
import app.highlight.placeholderHighlight
import app.placeholder.placeholder
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import datetimeutil.toEpochMillis
import l3.z_2

@Composable
fun showExperienceWarning(experienceType: ExperienceType, enabled: Boolean = false) {
    Row(
        modifier = androidx.compose.foundation.layout.h_2.f(
            Modifier.placeholder(visible = enabled, highlight = placeholderHighlight())
        ).background(
            color = riderColorsFromLocal().infoBackground,
            shape = SheetShape
        ).padding(SpacingM),
        horizontalArrangement = f1.d_2.a,
        verticalAlignment = f2.a_2.a_3.j
    ) {
        // Both when expressions must cover every ExperienceType, so a new type needs a text here
        // and a matching highlight below.
        val text = when (experienceType) {
            ExperienceType.Emoped -> stringResource(StringResources.repair_moped_in_field_tutorial_warning)
            ExperienceType.EbikeV2 -> stringResource(StringResources.repair_tutorial_access2)
        }

        // This highlight belongs to the text chosen above and must be picked for the same type.
        val highlight = when (experienceType) {
            ExperienceType.Emoped -> stringResource(StringResources.repair_moped_in_field_tutorial_warning_highlight)
            ExperienceType.EbikeV2 -> stringResource(StringResources.repair_tutorial_access2_highlight)
        }

        val spanStyle = SpanStyle(fontWeight = z_2.i)
        // The highlight gets its own span style, the text around it stays plain
        val text1 = buildAnnotatedString {
            append(ns.w_2.l1(text, highlight))
            pushStyle(spanStyle)
            append(highlight)
            pop()
            append(ns.w_2.i1(text, highlight))
            toAnnotatedString()
        }

        // weight(1f) lets the text take the remaining width, which keeps the info icon at the
        // row's end.
        Text(
            text1,
            modifier = Modifier
                .weight(1f),
            style = f2_2.d().l
        )
        com.google.android.play.core.appupdate.d_2.f(androidx.compose.foundation.layout.h_2.r(Modifier, SpacingXS))
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(DrawableResources.ic_info_blue), contentDescription = null)
    }
}

@Composable
fun DeliverySlotsQuery.Data2.DeliverySlotsConnection.Item.formatDateRange(): String {
    // Reading LocalContext is why this must be @Composable and can only be called during
    // composition.
    val context = LocalContext.current
    // DateUtils formats in the device's locale and time zone, and FORMAT_SHOW_TIME includes the
    // clock times of start and end.
    return DateUtils.formatDateRange(
        context,
        start.toEpochMillis(),
        end.toEpochMillis(),
        DateUtils.FORMAT_SHOW_TIME
    ).toString()
}
