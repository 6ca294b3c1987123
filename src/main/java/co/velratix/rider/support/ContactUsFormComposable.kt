package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphql2.ConciergeCategoriesData

/**
 * Passes its arguments unchanged to ContactUsContent. modifier defaults to an empty Modifier.
 */
@Composable
fun ContactUsFormComposable(
    modifier: Modifier = Modifier,
    state: ContactUsViewModel.CreateConversationState,
    onSubmit: (ContactUsViewModel.CreateConversationState.Success, ConciergeCategoriesData.Category, String) -> Unit
) {

    ContactUsContent(modifier, state, onSubmit)
}
