/*
 * Draws a centered row of count small circular dots, one per pager page. The dot whose index
 * matches the pager's current page is highlighted.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PagerIndicator(
    pagerState: PagerState,
    count: Int,
    color: Color = MaterialTheme.colorScheme.primary,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // Reads currentPage during composition, so the dots update as the page changes. A count of
        // zero draws an empty row.
        repeat(count) { index ->
            val modifierRole = if (pagerState.currentPage == index) color else color.copy(alpha = 0.6f)
            // The active dot uses the full color and the others use 60% alpha. Each 8dp dot gets
            // 3dp of padding on both sides.
            Box(
                Modifier
                    .padding(horizontal = 3.dp)
                    .clip(CircleShape)
                    .background(modifierRole)
                    .size(8.dp)
            )
        }
    }
}
