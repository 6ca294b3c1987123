package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.config.AppConfigKey
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import resources.R

/**
 * Content of the MoreDanceForBusiness route (the decompiled app.nav.BackButtonStageComposable stays
 * out): the localized business page for the member, in app.help.HelpScreen; back pops the page.
 * A function for the reason given at PartnershipsContent.
 */
internal fun BusinessContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) { stage ->
        SettingsWebPage(stage.customerId, stringResource(R.string.settings_d4b_cta), AppConfigKey.SETTINGS_BUSINESS_URL) { navController.popBackStack() }
    }
}
