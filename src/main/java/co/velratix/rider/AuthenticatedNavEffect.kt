package co.velratix.rider

import app.auth.navigateToAuthLanding
import navigation.backstack.AppNavController

/**
 * Navigate to the auth landing screen if the user is unauthenticated.
 */
class AuthenticatedNavEffect(private val state: MainUiState, private val navController: AppNavController) : Function0<Unit> {
    /**
     * Compared against the object, so LoadingState and Authenticated never navigate. Nothing
     * happens until the session resolves to signed out.
     */
    override fun invoke() {
        if (state == MainUiState.MainUiStateLoaded.UnauthenticatedState) {
            // All prefill fields are null, so the landing screen opens with no code, contact or
            // error.
            navController.navigateToAuthLanding(code = null, username = null, phoneNumber = null, password = null)
        }
    }
}
