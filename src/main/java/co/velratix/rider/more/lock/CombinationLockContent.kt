/*
 * Renders the combination lock screen as a message label, then the stored combination shown as a
 * row of boxed segments, then a line giving the weekday and formatted time of the last update. The
 * state passed in must be CombinationLockState.Success, because it is cast directly and any other
 * state makes the cast throw.
 */
package co.velratix.rider.more.lock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import components.TextLabel
import datetime.formatDateRange
import datetime.formatDayOfWeek
import localization.stringResource
import localization.stringResourceWithArgs
import app.resources2.StringResources as Strings
import theme.AppTheme

/**
 * Combination Lock screen content.
 */
@Composable
internal fun CombinationLockContent(
    paddingValues: PaddingValues,
    state: CombinationLockState,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = AppTheme.HorizontalPadding),
    ) {
        TextLabel(
            text = stringResource(Strings.settings_section_personal_drateTor_combinationLock_message),
        )
        Spacer(Modifier.height(AppTheme.SpacingM))
        // Only shown for a loaded combination
        val success = state as CombinationLockState.Success
        Row {
            // Each comma-separated part gets its own box, so "12,34,56" shows three boxes holding
            // "12", "34" and "56", and a code with no comma shows one box.
            val lines = success.combinationLockCode.split(",")
            lines.forEachIndexed { index, line ->
                Text(
                    text = line,
                    modifier = Modifier
                        .background(AppTheme.riderColors.background, AppTheme.ItemShape)
                        .padding(AppTheme.SpacingS),
                    color = AppTheme.riderColors.color,
                    style = MaterialTheme.typography.bodySmall,
                )
                // Spacers go only between boxes: with three parts they follow index 0 and 1 but
                // not the last index 2.
                if (index < lines.lastIndex) {
                    Spacer(Modifier.width(AppTheme.SpacingM))
                }
            }
        }
        Spacer(Modifier.height(AppTheme.SpacingS))
        val updatedAt = success.updatedAt
        // Both formatters receive the same context and timestamp, so the weekday and the time
        // always describe the same moment.
        val dayOfWeek = formatDayOfWeek(LocalContext.current, updatedAt)
        val timeText = formatDateRange(LocalContext.current, updatedAt)
        // Weekday and time are joined with a space and passed as one argument to the update
        // string.
        Text(
            stringResourceWithArgs(
                Strings.settings_section_personal_drateTor_combinationLock_updatedAt,
                "$dayOfWeek $timeText",
            ),
            color = AppTheme.riderColors.color,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
