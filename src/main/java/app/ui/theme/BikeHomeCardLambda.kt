/*
 * Builds the inline constraint-layout body of the bike home card: a header spacer pinned to the
 * parent and, when a first name is known, a greeting placed below that spacer. Each composition
 * writes hasRendered, and a measure policy reading that state, such as BikeHomeMeasurePolicy, then
 * runs again. The greeting's inputs are pulled out of BikeHomeState. The reason and time come only
 * from the not-connected state, and connectsWhen comes only from known feature state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.permissions.VehicleFeatures
import co.velratix.rider.home.BikeHomeViewModel

class BikeHomeCardLambda(
    private val hasRendered: MutableState<Unit>,
    private val content: ConstraintLayoutScope,
    private val onNext: Function0<Unit>,
    private val state: BikeHomeViewModel.BikeHomeState,
    private val onRetry: Function0<Unit>,
    private val changed: Int
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Signals the measure policy that the content was recomposed
        hasRendered.value = Unit
        // Clears the scope before refs are created again, so each composition starts from the same
        // state rather than adding to the previous pass.
        content.reset()
        // Two refs are created: the first for the header spacer and the second for the greeting.
        val (constraintScope, room) = content.createRefs()
        with(content) {
            Spacer(
                Modifier
                    .size(HomeListDimens.headerSpacerSize)
                    .constrainAs(constraintScope, ConstrainAsLayoutBlock())
            )
        }
        val firstName = state.firstName
        if (firstName != null) {
            // Remembered against the spacer ref, so the same constrain block instance is reused
            // across recompositions until that ref changes.
            val anchorBlock = remember(constraintScope) { ConstrainToAnchorBlock(constraintScope) }
            val modifier = with(content) { Modifier.constrainAs(room, anchorBlock) }
            val connectionState = state.connectionState
            // The reason and last-update time exist only on NotConnected; any other connection
            // state yields null for both.
            val connected = connectionState is BikeHomeViewModel.BikeConnectionState.NotConnected
            val connectionState1 =
                if (connected) connectionState as BikeHomeViewModel.BikeConnectionState.NotConnected else null
            val reason1 = connectionState1?.reason
            val lastUpdatedAt1 = connectionState1?.lastUpdatedAt
            val weatherCondition1 = state.weatherCondition
            val pelleBexFeatures1 = state.pelleBexFeatures
            // Feature state that is not known gives a null connectsWhen instead of failing the
            // cast.
            val known1 =
                if (pelleBexFeatures1 is VehicleFeatures.VehicleFeatureState.KnownPelleBexFeatures) pelleBexFeatures1 else null
            val connectsWhen1 = known1?.connectsWhen
            BikeHomeGreeting(
                modifier = modifier,
                firstName = firstName,
                notConnectedReason = reason1,
                time = lastUpdatedAt1,
                weather = weatherCondition1,
                connectsWhen = connectsWhen1,
                onTurnOnClick = onRetry,
            )
        }
    }
}
