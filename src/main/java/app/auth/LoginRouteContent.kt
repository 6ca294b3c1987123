package app.auth

import android.os.BaseBundle
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class LoginRouteContent(
    private val navController: b8.q_2,
) : (w0.o_2, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        composableScope: w0.o_2,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val arguments: BaseBundle? = it.arguments
        u1.x0_2.c(
            Unit,
            AuthNavigationLambda(
                navController,
                arguments?.getString("phoneNumber"),
                arguments?.getString("code"),
                arguments?.getString("username"),
                arguments?.getString("password"),
                null,
            ),
            composer,
        )
    }
}
