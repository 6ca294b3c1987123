/*
 * Holds the composable lambdas for the drop-off screen: a localized title, a vehicle preview body,
 * and a lock layout. The lock layout stacks the lock header above a call built from SpacingL. It
 * reuses lockWidgetContent, so the header's widget slot renders nothing.
 */
package app.dropoff

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.velratix.lock.ui.LockHeaderContainer
import co.velratix.rider.dropoff.DropOffVehiclePreview
import com.google.android.play.core.appupdate.d_2
import com.google.firebase.perf.util.l_2
import layout.ContentScope
import app.resources2.StringResources
import theme.SpacingL
import theme.SpacingM
import ui.stringResource

object DropOffComposables {

    val titleContent: @Composable () -> Unit = {
        Text(stringResource(StringResources.cancellation_dropOff_title))
    }

    val dropOffBodyContent: @Composable () -> Unit = {
        DropOffVehiclePreview()
    }

    /**
     * Left empty so that LockHeaderContainer in lockLayoutContent gets a widget slot that draws
     * nothing.
     */
    val lockWidgetContent: @Composable ContentScope.() -> Unit = {
        // Intentionally empty
    }

    /**
     * The Column centres its children horizontally and pads them by SpacingM on each side, after
     * the modifier passes through h_2.f and l_2.T.
     */
    val lockLayoutContent: @Composable () -> Unit = {
        Column(
            modifier = l_2.T(h_2.f(Modifier)).padding(horizontal = SpacingM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LockHeaderContainer(lockWidgetContent)
            d_2.f(h_2.g(Modifier, SpacingL))
        }
    }

}
