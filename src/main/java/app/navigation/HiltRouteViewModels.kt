package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Gives the composables of a route the back-stack entry's view models as the app's view-model factory
 * (Hilt's, from the activity's component) builds them. A screen's own composables that take their view
 * model with viewModel() (the bike home's banners, the booking step of the repair, the More screen's
 * dialogs) would otherwise get the entry's plain factory, which cannot build a view model with
 * dependencies. Same store as hiltViewModel(), so both give the same instance.
 */
@Composable
internal fun HiltRouteViewModels(entry: NavBackStackEntry, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val owner = remember(entry, context) {
        object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
            override val defaultViewModelProviderFactory: ViewModelProvider.Factory = HiltViewModelFactory(context, entry)
            override val defaultViewModelCreationExtras: CreationExtras get() = entry.defaultViewModelCreationExtras
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
