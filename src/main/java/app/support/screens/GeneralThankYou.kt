/*
 * Composable that displays the general thank-you string resource as a single Material 3 Text.
 */
package app.support.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

@Composable
fun GeneralThankYou() {
    Text(text = stringResource(StringResources.general_thank_you))
}
