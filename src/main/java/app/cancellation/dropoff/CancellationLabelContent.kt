/*
 * Renders the drop-off location call-to-action text from a string resource as a colored label.
 */
package app.cancellation.dropoff

import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composable

object CancellationLabelContent {
    @Composable
    fun dropOffLocationCta()
    {
        val t = app.runtime.CompositionHelpers.stringResource(app.resources2.StringResources.cancellation_dropOff_step_location_cta)
      app.cancellation.dropoff.coloredTextLabel(text = t, color = f2_2.c().r())
    }
}
