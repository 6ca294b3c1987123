/*
 * Turns a navigation back-stack entry into the authentication flow. It reads the entry's string
 * arguments and hands them to AuthFlow together with the two callbacks this class was built with.
 */
package app.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository
import co.velratix.rider.auth.AuthFlow

internal class AuthDestinationContent(
    private val onBack: () -> Unit,
    private val onNavigate: (AuthRepository.CustomerSession.CustomerExperience) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
      scope: AnimatedContentScope,
      it: NavBackStackEntry
    ) {
      // Each read is null when the entry has no arguments bundle or lacks that key; the email is
      // taken from the "username" key.
      val code = it.arguments?.getString("code")
      val phoneNumber = it.arguments?.getString("phoneNumber")
      val email = it.arguments?.getString("username")
      val password = it.arguments?.getString("password")
      AuthFlow(
          authDeeplinkParams = AuthDeeplinkParams(phoneNumber, code, email, password),
          onSubscribe = onBack,
          onAuthFinished = onNavigate
      )
    }
}
