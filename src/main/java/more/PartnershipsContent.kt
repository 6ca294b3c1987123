package more

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.config.AppConfigKey
import app.help.HelpScreen
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import navigation.backstack.AppNavController
import resources.R

/**
 * Content of the MorePartnerships route (the decompiled app.nav.LockStageComposable stays out): the
 * localized partnership page for the member, in app.help.HelpScreen; back pops the page.
 * A function, not a class: the Compose compiler does not lower a class that implements a composable
 * function type, so NavHost could not call one.
 */
internal fun PartnershipsContent(
    authenticated: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    navController: AppNavController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    authenticated(entry) { stage ->
        SettingsWebPage(stage.customerId, stringResource(R.string.settings_partnerships), AppConfigKey.SETTINGS_PARTNERSHIPS_URL) { navController.popBackStack() }
    }
}

/** HelpScreen with its page address read from the mobile configuration; nothing shows until it is read. */
@Composable
internal fun SettingsWebPage(customerId: String, title: String, urlKey: AppConfigKey, onNavigateUp: () -> Unit) {
    val context = LocalContext.current
    val url = produceState<String?>(null, urlKey) { value = ConfigurationStorage(context, CrashReportFiles()).readValue(urlKey) }.value
    if (url != null) HelpScreen(customerId, title, url, onNavigateUp)
}
