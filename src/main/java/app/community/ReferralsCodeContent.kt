/*
 * Starts referral deep link handling once, when this content enters composition, and reports any
 * code through onCodeChanged.
 */
package app.community

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import co.velratix.rider.AuthRepository as RiderState

@Composable
fun ReferralsCodeContent(onCodeChanged: (String) -> Unit, it: RiderState.CustomerSession.CustomerExperience) {
    // Keying on Unit keeps the effect from restarting on recomposition.
    LaunchedEffect(Unit) {
        handleReferralsDeepLink(onCodeChanged)
    }
}
