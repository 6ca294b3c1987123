/*
 * Models the main screen: loading until the session resolves, then either unauthenticated or
 * authenticated with the customer's experience and the tabs to show.
 */
package co.velratix.rider

import app.graphql2.NavigationTab

sealed class MainUiState {

    sealed class MainUiStateLoaded : MainUiState() {
        data class AuthenticatedState(
            val customerStage: AuthRepository.CustomerSession.CustomerExperience,
            val mainTabs: Collection<NavigationTab>,
        ) : MainUiStateLoaded()

        object UnauthenticatedState : MainUiStateLoaded()
    }

    object LoadingState : MainUiState()
}
