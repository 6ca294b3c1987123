package co.velratix.rider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.help.SheetShape
import app.help.SpacingL
import app.help.slideOverlayWithModifier

/** Overlay that shows the in-app update banner unless the update state is idle. */
object InAppUpdateDialog {

    @JvmStatic
    @Composable
    fun InAppUpdateContent(
        inAppUpdateState: BaseUpdateCheckActivity.InstallState,
        onCompleteUpdate: () -> Unit,
        onAcceptFailure: () -> Unit,
    ) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            slideOverlayWithModifier(
                Modifier.fillMaxWidth().wrapContentHeight(),
                inAppUpdateState != BaseUpdateCheckActivity.InstallState.IdleState,
            ) {
                Surface(
                    Modifier.padding(SpacingL),
                    shape = SheetShape,
                    shadowElevation = 4.dp,
                    content = UpdateStateContent(inAppUpdateState, onCompleteUpdate, onAcceptFailure),
                )
            }
        }
    }
}
