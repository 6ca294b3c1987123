package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.runtime.MutableState
import app.graphql2.CancellationFlowQuery
import java.time.LocalDate

// Closes the currently shown offer once a date has been picked.
internal class DateSelectedAction(
    private val selectedOffer: MutableState<CancellationFlowQuery.Data.CancellationFlow.Offer?>,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        // The picked date itself is ignored here; only the offer is cleared.
        selectedOffer.value = null
    }
}
