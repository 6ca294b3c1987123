/*
 * Shows a non-empty list of announcements as a horizontally swipeable pager of banners, with a
 * page indicator below it. One pager state is shared by the pager and the indicator, so swiping
 * moves the indicator. Clicks are forwarded unchanged as tracking key and deeplink.
 */
package app.map.annotation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics3.Announcement
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.ui.PagerIndicator

@Composable
fun showAnnouncements(
    announcements: List<Announcement>,
    onAnnouncementClicked: (String, String) -> Unit
) {
    // An empty list draws nothing at all, spacers included, so no blank gap is left behind.
    if (announcements.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Spacer(modifier = Modifier.height(SpacingM))
            // The page count is supplied as a lambda reading the list size.
            val pagerState = rememberPagerState(pageCount = { announcements.size })
            // Horizontal content padding leaves room at both sides, so parts of neighbouring pages
            // stay visible around the current banner.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = SpacingMedium),
                pageSpacing = SpacingMedium
            ) {
                // The lambda receives the page index, from 0 up to the list size minus one, which
                // picks the announcement.
                Announcement(
                    announcement = announcements[it],
                    onClick = onAnnouncementClicked,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(SpacingS))
            // The count passed here matches the pager's page count, so there is one indicator dot
            // per announcement.
            PagerIndicator(
                pagerState = pagerState,
                count = announcements.size,
                color = LocalContentColor.current
            )
            Spacer(modifier = Modifier.height(SpacingM))
        }
    }
}
