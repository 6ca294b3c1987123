/*
 * Holds composable icon lambdas that are created once in an object, so callers can pass the same
 * instances as icon slots instead of building new lambdas on each composition. The navigate icon
 * fills its container, while the dance and location icons are drawn at 28 dp, centred in a box
 * that fills the container. None of them has a content description, so accessibility services
 * treat them as decorative.
 */
package app.telrimex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

/**
 *
 * Provides composed icons
 *
 * **/
internal object ComposableSingletons {

  /**
   * The drawable is stretched to whatever size the caller's slot gives it.
   */
  val navigateIconLambda: @Composable () -> Unit =
    {
      Image(
        painter = painterResource(id = R.drawable.ic_navigate_to),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
      )
    }

  val danceIconLambda: @Composable () -> Unit =
    {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_dance),
          contentDescription = null,
          modifier = Modifier.size(28.dp),
        )
      }
    }

  val locationIconLambda: @Composable () -> Unit =
    {
      Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_location_purple),
          contentDescription = null,
          modifier = Modifier.size(28.dp),
        )
      }
    }
}
