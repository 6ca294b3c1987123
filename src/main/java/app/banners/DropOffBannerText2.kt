/*
 * Defines what each drop-off banner variant must supply (message, title, abort label). It also
 * holds a shared helper that formats a time, inserts it into a string resource and renders it
 * bold.
 */
package app.banners

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.dates.formatTime
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime
import androidx.compose.ui.text.font.FontWeight
import subscription.DropOffModels

sealed class DropOffBannerText2 {
    @Composable
    abstract fun createBannerMessage(dropOffInfo: DropOffModels.DropOffInfo): AnnotatedString

    @Composable
    abstract fun titleText(): String

    @Composable
    abstract fun abortButtonText(): String

    @Composable
    fun buildTimeMessage(
        @StringRes stringResId: Int,
        date: ZonedDateTime,
    ): AnnotatedString {
        // Time formatting needs the Android context, which is read from the composition locals, so
        // this helper only runs inside a composition.
        val context = LocalContext.current
        val pausedUntilTime = date.formatTime(context)

        val messageText = stringResource(stringResId, pausedUntilTime)

        // The formatted time inside the message gets its own span style.
        return buildAnnotatedString {
            // The message is split around the first match of the formatted time. For example,
            // "Return by 18:30 today" gives "Return by ", a bold "18:30", then " today".
            append(messageText.substringBefore(pausedUntilTime))
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(pausedUntilTime)
            pop()
            append(messageText.substringAfter(pausedUntilTime))
            toAnnotatedString()
        }
    }
}
