/*
 * Activity-scoped state holder that starts in MainUiState.LoadingState and exposes the injected
 * session, flag and settings repositories, plus a flagValues map that starts empty. The flag and
 * settings repositories arrive as their concrete types and are exposed under the interface types
 * they are assigned to. Its init launches ObserveMapCoroutine and MainViewModelCollector in
 * separate viewModelScope coroutines, each given this view model, so both run concurrently until
 * the view model is cleared.
 */
package co.velratix.rider

import androidx.lifecycle.viewModelScope
import app.flow.ReduxViewModel
import app.graphql2.ObserveMapCoroutine
import dagger.hilt.android.lifecycle.HiltViewModel
import featureflags2.FlagRepository as DefaultRideStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.log.Logger2 as Logger
import app.flags2.FeatureFlags as RideStatusRepository
import app.settings.AppSettingsStore as DefaultUserRepository
import app.settings.SettingsProvider as UserRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val sessionManager: AuthRepository,
    rideStatusRepository: DefaultRideStatusRepository,
    userRepository: DefaultUserRepository,
    private val logger: Logger,
) : ReduxViewModel<MainUiState, Unit>(MainUiState.LoadingState) {
    val rideStatusRepository: RideStatusRepository = rideStatusRepository
    val settings: UserRepository = userRepository

    val flagValues: MutableStateFlow<Map<*, *>> = MutableStateFlow(emptyMap<Any, Any>())

    init {
        viewModelScope.launch {
            ObserveMapCoroutine(this@MainViewModel).run()
        }

        viewModelScope.launch {
           MainViewModelCollector(this@MainViewModel)()
        }
    }

}
