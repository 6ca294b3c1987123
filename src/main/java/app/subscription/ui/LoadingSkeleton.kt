/*
 * Draws a static loading placeholder for the subscription screen inside the shared top-bar
 * scaffold, so the back action works before any data arrives. The body is a fixed column of five
 * full-width empty boxes, each painted by the accompanist placeholder modifier with rounded
 * corners, separated by spacers of varying theme heights.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SpacingHuge
import app.help.SpacingL
import app.help.SpacingS
import app.help.SpacingXL
import app.ui.ScaffoldWithTopBar
import com.google.accompanist.placeholder.material.placeholder

@Composable
internal fun LoadingSkeleton(
  onNavigateUp: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The empty title lambda leaves the top bar blank during loading while still wiring
  // onNavigateUp.
  ScaffoldWithTopBar(title = {}, onNavigateUp = onNavigateUp) { paddingValues ->
    Column(
      modifier = modifier
        .padding(paddingValues = paddingValues)
        .fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(72.dp)
            .placeholder(
              visible = true,
              shape = RoundedCornerShape(size = 8.dp),
            ),
        )

        Spacer(modifier = Modifier.height(SpacingXL))

        // The two 152 dp blocks form the tallest part of the layout, between the 72 dp header
        // block and the two 48 dp blocks below.
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(152.dp)
            .placeholder(
              visible = true,
              shape = RoundedCornerShape(size = 8.dp),
            ),
        )

        Spacer(modifier = Modifier.height(SpacingL))

        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(152.dp)
            .placeholder(
              visible = true,
              shape = RoundedCornerShape(size = 8.dp),
            ),
        )

        // The largest spacer sets the bottom pair of 48 dp blocks apart from the content blocks
        // above them.
        Spacer(modifier = Modifier.height(SpacingHuge))

        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .placeholder(
              visible = true,
              shape = RoundedCornerShape(size = 8.dp),
            ),
        )

        Spacer(modifier = Modifier.height(SpacingS))

        Box(
          modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .placeholder(
              visible = true,
              shape = RoundedCornerShape(size = 8.dp),
            ),
        )
      }
    }
  }
}
