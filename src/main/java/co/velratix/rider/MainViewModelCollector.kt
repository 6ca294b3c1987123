/*
 * Drives MainViewModel's UI state from the session stream: each session value is turned into a
 * MainUiState by MainUiStateMapper and handed to collectAndReduce with a reducer that keeps the
 * newest state. Feature flag emissions are combined in only as a trigger, so their values never
 * affect the result.
 */
package co.velratix.rider

import app.graphql2.NavigationTab
import kotlinx.coroutines.flow.combine

class MainViewModelCollector(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // combine waits until both flows have emitted once, then re-runs the lambda whenever
            // either emits, always with the latest session.
            combine(
                flagValues,
                sessionManager.observeSession()
            ) { _, authState ->
                MainUiStateMapper(authState).map()
            }.collectAndReduce(StateReplacer)
        }
    }

    private class MainUiStateMapper(
        private val authState: AuthRepository.CustomerSession
    ) {
        fun map(): MainUiState {
            return when (authState) {
                AuthRepository.CustomerSession.SessionLoading -> MainUiState.LoadingState
                AuthRepository.CustomerSession.SignedOutSession -> MainUiState.MainUiStateLoaded.UnauthenticatedState

                is AuthRepository.CustomerSession.AuthorizedSession -> {
                    val customerExperience = authState.customerStage
                    // True only for an inactive customer with no pause end date; for any other
                    // experience, including an inactive one paused until a date, every tab is
                    // kept.
                    val displayBottomBar =
                        customerExperience is AuthRepository.CustomerSession.CustomerExperience.InactiveExperience &&
                                customerExperience.pausedUntil == null

                    // Example: an EbikeV2 customer who is inactive with pausedUntil null gets
                    // HomeBike, Concierge and More; anyone else on EbikeV2 also gets Rides and
                    // Referrals for five tabs, while Emoped yields three or four.
                    val mainTabs = when (authState.customerStage.experienceType) {
                        AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> {
                            listOfNotNull(
                                NavigationTab.HomeBike,
                                if (displayBottomBar) null else NavigationTab.Rides,
                                if (displayBottomBar) null else NavigationTab.Referrals,
                                NavigationTab.Concierge,
                                NavigationTab.More,
                            )
                        }
                        AuthRepository.CustomerSession.ExperienceType.Emoped -> {
                            listOfNotNull(
                                NavigationTab.HomeMoped,
                                if (displayBottomBar) null else NavigationTab.Referrals,
                                NavigationTab.Concierge,
                                NavigationTab.More,
                            )
                        }
                    }
                    MainUiState.MainUiStateLoaded.AuthenticatedState(
                        customerStage = customerExperience,
                        mainTabs = mainTabs
                    )
                }
            }
        }
    }

    private object StateReplacer : Function2<MainUiState, MainUiState, MainUiState> {
        override fun invoke(
            currentState: MainUiState,
            next: MainUiState
        ): MainUiState {
            // Ignoring currentState means each mapped state fully replaces the previous one.
            return next
        }
    }
}
