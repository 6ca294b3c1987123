/*
 * Composable entry point for the contact form; it passes its modifier, categories state and submit
 * callback unchanged to ContactUsContent.
 */
package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData

@Composable
fun ContactUsFormComposable(
    modifier: Modifier = Modifier,
    state: ContactUsViewModel.CategoriesState,
    onSubmit: (ContactUsViewModel.CategoriesState.CategoriesLoaded, ConciergeCategoriesData.ConciergeCategory, String) -> Unit
) {

    ContactUsContent(modifier, state, onSubmit)
}
