package co.velratix.rider

import androidx.lifecycle.viewModelScope
import app.flow.ReduxViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import data.DefaultRideStatusRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import ridestatus.RideStatusRepository
import user.DefaultUserRepository
import user.UserRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    private val sessionManager: AuthRepository,
    rideStatusRepository: DefaultRideStatusRepository,
    userRepository: DefaultUserRepository,
    private val logger: Logger,
) : ReduxViewModel<MainUiState, Unit>(MainUiState.LoadingState) {
    /**
     * Constructor takes the concrete Default types, but they are stored as interfaces, so the rest
     * of the class relies only on the interface.
     */
    private val rideStatusRepository: RideStatusRepository = rideStatusRepository
    private val userRepository: UserRepository = userRepository

    val stateFlow2: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())

    /**
     * Both collectors live in viewModelScope and are cancelled when the view model is cleared.
     * Until they publish, state stays LoadingState.
     */
    init {
        viewModelScope.launch {
            observeMapCoroutine(this@MainViewModel)
        }

        viewModelScope.launch {
           MainViewModelCollector(this@MainViewModel)
        }
    }

}
