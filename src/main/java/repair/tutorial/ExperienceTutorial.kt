/*
 * Draws the warning banner shown in a repair tutorial, picking its text and bold phrase by
 * experience type, and formats a delivery slot's start and end as a time range. Both are
 * composables and read resources or the Android context from composition.
 */
package repair.tutorial

import android.text.format.DateUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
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
import app.ui.shimmerHighlight as placeholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import app.resources2.StringResources
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import datetimeutil.toEpochMillis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment

@Composable
fun showExperienceWarning(experienceType: ExperienceType, enabled: Boolean = false) {
    // Setting enabled to true covers the row with a shimmer placeholder, while the default false
    // shows it plainly. The text takes weight 1 so the icon stays at the end.
    Row(
        modifier = (
            Modifier.placeholder(visible = enabled, highlight = placeholderHighlight())
        ).fillMaxWidth().background(
            color = riderColorsFromLocal().infoBackground,
            shape = SheetShape
        ).padding(SpacingM),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both whens are expressions without else, so a new ExperienceType value needs a branch in
        // each before this compiles.
        val text = when (experienceType) {
            ExperienceType.Emoped -> stringResource(StringResources.repair_moped_in_field_tutorial_warning)
            ExperienceType.EbikeV2 -> stringResource(StringResources.repair_tutorial_access2)
        }

        val highlight = when (experienceType) {
            ExperienceType.Emoped -> stringResource(StringResources.repair_moped_in_field_tutorial_warning_highlight)
            ExperienceType.EbikeV2 -> stringResource(StringResources.repair_tutorial_access2_highlight)
        }

        val spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
        // The highlight gets its own span style, the text around it stays plain
        val text1 = buildAnnotatedString {
            // Splits at the first occurrence of highlight, which must appear in text: for text
            // "Park on the street now" and highlight "on the street", this gives "Park ", then
            // bold "on the street", then " now".
            append(text.substringBefore(highlight))
            pushStyle(spanStyle)
            append(highlight)
            pop()
            append(text.substringAfter(highlight))
            toAnnotatedString()
        }

        Text(
            text1,
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.width(SpacingXS))
        // A null contentDescription makes the icon decorative to accessibility services.
        Image(painter = painterResource(DrawableResources.ic_info_blue), contentDescription = null)
    }
}

@Composable
fun DeliverySlotsQuery.Data.DeliverySlotsConnection.Item.formatDateRange(): String {
    val context = LocalContext.current
    // Converts the slot's start and end to epoch milliseconds and lets DateUtils format them with
    // times shown, using the current context's locale.
    return DateUtils.formatDateRange(
        context,
        start.toEpochMillis(),
        end.toEpochMillis(),
        DateUtils.FORMAT_SHOW_TIME
    ).toString()
}
