/*
 * Draws a full-size, top-aligned loading skeleton: one DropOffMessage, then repeated pairs of a
 * captioned toggle section and a DanceLockSlider, all centred horizontally.
 */
package app.dropoff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.DanceLockSlider
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.captionedToggleSection
import kotlin.random.Random

// Loading placeholder: eight rows whose texts are blanks of random length.
@Composable
fun PlaceholderScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DropOffMessage(true)
        // The fixed count keeps every remember call at the same position on each recomposition, so
        // each row keeps its own stored blanks.
        repeat(8) {
            // remember keeps the length chosen on first composition; without it each recomposition
            // would pick new random widths and the rows would jitter. The upper bound is
            // exclusive, so a label is 10 to 19 spaces.
            val label = remember { " ".repeat(Random.nextInt(10, 20)) }
            // Subtitles are 20 to 39 spaces, so they are wider than labels.
            val subtitle = remember { " ".repeat(Random.nextInt(20, 40)) }

            // EmptyAction is passed as the last callback, so invoking it does nothing.
            captionedToggleSection(label, subtitle, true, DropOffScreenContent.dropOffScreenLambda, EmptyAction)
            DanceLockSlider()
        }
    }
}
