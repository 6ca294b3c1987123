package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.Destination
import co.velratix.rider.auth.AuthFlow

internal class AuthDestinationContent(
    private val onBack: () -> Unit,
    private val onNavigate: (Destination.Group.Screen) -> Unit
) {
    @Composable
    public operator fun invoke(
      scope: AnimatedContentScope,
      it: NavBackStackEntry
    ) {
      // Each value is null when the entry has no arguments bundle or lacks the key; the email
      // comes from the "username" key.
      val code = it.arguments?.getString("code")
      val phoneNumber = it.arguments?.getString("phoneNumber")
      val email = it.arguments?.getString("username")
      val password = it.arguments?.getString("password")
      // Arguments are passed by position, so their order must match the AuthDeeplinkParams
      // constructor.
      AuthFlow(
          deeplinkParams = AuthDeeplinkParams(phoneNumber, code, email, password),
          onBack = onBack,
          onNavigate = onNavigate
      )
    }
}
