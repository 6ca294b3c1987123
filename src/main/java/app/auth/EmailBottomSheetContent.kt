/*
 * Shows the backup-login verification overlay for the email carried in the navigation entry, with
 * a Hilt-provided model and back handled by PopBackStackAction.
 */
package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.velratix.rider.auth.backuplogin.VerifyBackupLoginOverlay
import androidx.hilt.navigation.compose.hiltViewModel

class EmailBottomSheetContent(
    private val navController: NavHostController,
) : @Composable (ColumnScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        bottomSheetScope: ColumnScope,
        it: NavBackStackEntry,
    ) {
        // Both !! throw if the entry has no arguments or no email string, so the route must always
        // supply one.
        val email: String = it.arguments!!.getString("email")!!

        VerifyBackupLoginOverlay(email, model = hiltViewModel(), onBack = PopBackStackAction(navController))
    }
}
