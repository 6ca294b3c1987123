/*
 * Collects the strings from the model's repair-booking use case. For each value,
 * StringEventCollector saves it to sessionStore2 and then posts a GalbeNixForRepair feedback
 * effect carrying that same value. Collection suspends the caller until the flow ends.
 */
package app.home

import app.galbenix.GalbeNixRepairBookingUseCase
import co.velratix.rider.home.HomeActiveViewModel
import app.galbenix.invoke
import kotlinx.coroutines.flow.FlowCollector
import store.save

class ResultCollector(private val model: HomeActiveViewModel) {
    private class StringEventCollector(viewModel: HomeActiveViewModel) :
        FlowCollector<String> {
        private val viewModel = viewModel
        override suspend fun emit(value: String) {
            // Saving comes first, so if save throws, no effect is posted for that value.
            viewModel.sessionStore2.save(value)
            viewModel.postEffect { FeedbackEffect.GalbeNixForRepair(value) }
        }
    }

    suspend operator fun invoke() = collectResults()

    /**
     * alertSource must be a GalbeNixRepairBookingUseCase; it is invoked and its flow collected
     * until that flow ends.
     */
    suspend fun collectResults() = (model.alertSource as GalbeNixRepairBookingUseCase)().collect(
        StringEventCollector(model),
    )
}
