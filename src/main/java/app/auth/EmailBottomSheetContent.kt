package app.auth

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.auth.backuplogin.VerifyBackupLoginOverlay

class EmailBottomSheetContent(
    private val navController: b8.q_2,
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        bottomSheetScope: ColumnScope,
        it: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        val email: String = it.arguments!!.getString("email")!!

        VerifyBackupLoginOverlay(email, null, BackAction(navController), composer, 0, 2)
    }
}
