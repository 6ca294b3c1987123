/*
 * Composable showing the contact-us title string resource as one Material 3 Text element.
 */
package app.support.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

@Composable
fun ContactUsBar() {
    Text(text = stringResource(StringResources.contact_us_title))
}
