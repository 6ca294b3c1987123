/*
 * Holds three composables that each render one string resource as text; two of them are private to
 * this file.
 */
package app.support.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

/**
 * Shows the same contact_us_title resource as ContactUsBar.
 */
@Composable
fun ContactUsTitle() {
    Text(text = stringResource(StringResources.contact_us_title))
}

@Composable
private fun KnowledgeCenterTitle() {
    Text(text = stringResource(StringResources.knowledge_center_title))
}

@Composable
private fun GeneralNetworkError() {
    Text(text = stringResource(StringResources.general_network_error))
}
