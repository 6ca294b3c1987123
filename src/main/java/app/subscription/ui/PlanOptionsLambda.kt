// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.velratix.rider.more.subscription.upgrade.SubscriptionOffersUiState.OfferItemState
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of OfferSection, including the plan list and the onSelected index callback,
 * so that the whole section can be drawn again by invoking this object with a Composer.
 */
class PlanOptionsLambda(
    private val title: String,
    private val subtitle: String,
    private val plans: ImmutableList<OfferItemState>,
    private val highlighted: Boolean,
    private val onSelected: (Int) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is dropped. changedFlags, with bit 0 forced on by or 1, goes through
     * updateChangedFlags, while defaultFlags is handed to OfferSection unchanged, after the
     * Composer.
     */
    override fun invoke(p1: Composer, p2: Int)
            = OfferSection(
        title, subtitle, plans, highlighted, onSelected, modifier, p1,
        updateChangedFlags(changedFlags or 1), defaultFlags
    )
}
