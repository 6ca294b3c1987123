/*
 * Holds reusable composable lambdas for the station screens: empty placeholder and blank slots, a
 * server-error message, a drop-off title, and a placeholder skeleton that stands in for the
 * station content and its confirm button.
 */
package app.concierge.stations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import app.ui.TextButton
import com.google.accompanist.placeholder.material.placeholder
import resources.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import app.help.RiderTheme

object StationsComposables {
  public val placeholderComposable: @Composable () -> Unit = {
  }

  public val serverErrorComposable: @Composable () -> Unit = {
    Text(text = stringResource(R.string.general_server_error))
  }

  public val blankComposable: @Composable () -> Unit = {
  }

  /**
   * This needs a ColumnScope receiver because weight is only available there. The placeholder box
   * takes all the height left after the spacer and the button. The button is disabled, and its
   * click does nothing.
   */
  public val selectStationScaffoldContentPadding: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().weight(1f, fill = true).placeholder(true)) {
    }
    Spacer(modifier = Modifier.height(RiderTheme.SpacingM))
    TextButton(
        modifier = Modifier.fillMaxWidth().placeholder(true, shape = MaterialTheme.shapes.small),
        text = stringResource(R.string.cancellation_station_choosedropoffpoint_cta),
        state = ButtonState.DISABLED,
        onClick = NoOpAction
    )
  }

  public val dropoffTitleComposable: @Composable () -> Unit = {
    Text(text = stringResource(R.string.cancellation_summary_station_dropoff_location_title))
  }
}
