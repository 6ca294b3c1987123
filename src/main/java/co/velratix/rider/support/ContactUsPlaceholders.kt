package co.velratix.rider.support

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.RiderTheme
import app.ui.shimmerHighlight
import com.google.accompanist.placeholder.material.placeholder

/** The contact panels' transitions: the default slides in from the end, the alternate from the start. */
internal object AnimatorAttributes {
    fun defaultEnterTransition(): EnterTransition = slideInHorizontally { it } + fadeIn()
    fun alternateEnterTransition(): EnterTransition = slideInHorizontally { -it } + fadeIn()
    fun defaultExitTransition(): ExitTransition = slideOutHorizontally { -it } + fadeOut()
    fun alternateExitTransition(): ExitTransition = slideOutHorizontally { it } + fadeOut()
}

/** A shimmering placeholder over the form's parts while the categories load. */
@Composable
internal fun Modifier.loadingPlaceholder(state: ContactUsViewModel.CategoriesState): Modifier =
    placeholder(visible = state is ContactUsViewModel.CategoriesState.Loading, highlight = shimmerHighlight(), shape = RiderTheme.shape)

/** The contact form's top bar title. */
internal val contactUsBarLambda: @Composable () -> Unit = {
    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(resources.R.string.contact_us_title))
}
