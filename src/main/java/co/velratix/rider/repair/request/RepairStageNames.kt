package co.velratix.rider.repair.request

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import items.ItemList
import kotlinx.coroutines.CoroutineScope

/*
 * The names under which the compiled stage holders of app/repair/ui call the stages that
 * RepairKt.kt composes (experienceActions, experienceContent, navGraph), arguments in the same order.
 */

@Composable
fun ExperienceActions(experienceType: ExperienceType, onBack: () -> Unit, onNext: () -> Unit, onDone: () -> Unit) =
    experienceActions(experienceType, onBack, onNext, onDone)

@Composable
fun ExperienceContent(experienceType: ExperienceType, onBack: () -> Unit, onDone: () -> Unit, onNext: () -> Unit) =
    experienceContent(experienceType, onBack, onDone, onNext)

@Composable
fun NavGraph(
    viewModel: RepairViewModel,
    onClose: () -> Unit,
    onSuccess: () -> Unit,
    onSelfFixed: () -> Unit,
    items: ItemList,
    onBack: () -> Unit,
    onNext: () -> Unit,
) = navGraph(viewModel, onClose, onSuccess, onSelfFixed, items, onBack, onNext)

/** Stores the photo of the repair location on the booking; with no booking it is dropped. */
class SetRepairLocationPhotoCoroutine(
    private val viewModel: RepairViewModel,
    private val photoUrl: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { state ->
            state.copy(repairBooking = state.repairBooking?.copy(photoUrl = photoUrl))
        }
    }
}
