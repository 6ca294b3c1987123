/*
 * Drives the theft reporting page. Each action passed to processAction moves a
 * TheftReportingPageState between the Review, Intro, Details and Confirmation steps and publishes
 * it on state. Opening the report form goes out as an OpenLink effect on effects.
 * ConfirmVehicleTheft fetches the form URL through ReportTheftUseCase and keeps it in
 * theftReportUrl. OpenReport and SubmitReport reuse that URL, so they only open a link after a
 * confirm has succeeded. Network work runs in viewModelScope on the injected dispatcher.
 */
package co.velratix.rider.concierge.theftreporting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ApiResponse
import app.graphql2.SegmentEventTracker
import app.log.Logger2
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import theft.report.AddBatteryToTheftReportUseCase
import theft.report.TheftReportingPageState

class TheftReportingViewModel(
    private val reportTheftUseCase: ReportTheftUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val tracker: SegmentEventTracker,
    private val addBatteryUseCase: AddBatteryToTheftReportUseCase,
    private val logger: Logger2

) : ViewModel() {
    /**
     * replay = 1 keeps the last effect, so a collector that subscribes after tryEmit still
     * receives the latest OpenLink. Each new collector also gets that effect again.
     */
    private val _effect =
        MutableSharedFlow<TheftReportEffect>(replay = 1)

    val effects = _effect.asSharedFlow()

    private val _state = MutableStateFlow(
        value = TheftReportingPageState(
            isLoading = false,
            currentStep = TheftReportingStep.Review.instance
        )
    )
    val state = _state.asStateFlow()

    /**
     * Stays empty until a ConfirmVehicleTheft request returns Success. It is written inside the
     * launched coroutine.
     */
    private var theftReportUrl = ""

    /**
     * Emits OpenLink only when a URL has been stored. A blank URL is just logged, so the page
     * stays where it is.
     */
    fun openTheftReport() {
        if (theftReportUrl.isNotBlank()) {
            _effect.tryEmit(TheftReportEffect.OpenLink(theftReportUrl))
        } else {
            logger.verbose("Theft report url is blank: $theftReportUrl")
        }
    }

    /**
     * Every branch updates through copy, which changes only currentStep and isLoading and carries
     * the other state fields over.
     */
    fun processAction(action: TheftReportAction) {
        if (action == TheftReportAction.Back) {
            _state.value = _state.value.copy(
                currentStep = TheftReportingStep.Review.instance,
                isLoading = false
            )
        } else if (action == TheftReportAction.Finish) {
            _state.value = _state.value.copy(
                currentStep = TheftReportingStep.Confirmation.instance,
                isLoading = false,

                )
            // Finish is the only action that records the TheftReported event.
            tracker.track(TheftReported)
        } else if (action is TheftReportAction.ConfirmVehicleTheft) {
            // isLoading stays true until the launched request writes its next step.
            _state.value = _state.value.copy(
                currentStep = TheftReportingStep.Review.instance,
                isLoading = true
            )
            viewModelScope.launch(dispatcher) {
                val reportTheftResult = reportTheftUseCase()
                // Anything other than a full success, including PartialResponse, ends on the
                // Details step with loading cleared.
                when (reportTheftResult) {
                    is ApiResponse.ApiResponseWithData.SuccessResponse -> {
                        when (val data = reportTheftResult.data) {
                            is ReportResult.Success -> {
                                theftReportUrl = data.url

                                // E-bikes show the intro step first; mopeds open the report link right away.
                                when (action.experienceType) {
                                    ExperienceType.EbikeV2 -> _state.value = _state.value.copy(
                                        currentStep = TheftReportingStep.Intro.instance,
                                        isLoading = false
                                    )

                                    ExperienceType.Emoped -> {
                                        _state.value = _state.value.copy(
                                            currentStep = TheftReportingStep.Review.instance,
                                            isLoading = false
                                        )
                                        // This runs after theftReportUrl has been set, so the
                                        // stored link is emitted straight away.
                                        openTheftReport()
                                    }
                                }
                            }

                            // Empty, whether it came from a missing report or a server-side
                            // failure, sends the page to Details.
                            ReportResult.Empty -> {
                                _state.value = _state.value.copy(
                                    currentStep = TheftReportingStep.Details.instance,
                                    isLoading = false
                                )
                            }
                        }
                    }

                    is ApiResponse.ErrorResponse.NetworkErrorResponse,
                    is ApiResponse.ErrorResponse.UnknownErrorResponse,
                    is ApiResponse.ApiResponseWithData.PartialResponse,
                    is ApiResponse.ErrorResponse.ServerErrorResponse,
                    is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                        _state.value = _state.value.copy(
                            currentStep = TheftReportingStep.Details.instance,
                            isLoading = false
                        )
                    }
                }
            }
        } else if (action == TheftReportAction.OpenReport) {
            _state.value = _state.value.copy(
                currentStep = TheftReportingStep.Review.instance,
                isLoading = false
            )

            // The battery update runs in the background, and openTheftReport does not wait for it
            // to finish.
            viewModelScope.launch(dispatcher) {
                addBatteryUseCase.execute()
            }
            openTheftReport()
        } else if (action == TheftReportAction.SubmitReport) {
            _state.value = _state.value.copy(
                isLoading = false,
                currentStep = TheftReportingStep.Review.instance
            )

            // SubmitReport reopens the stored link without adding the battery.
            openTheftReport()

        }
    }

    /** The one-off effects under the name the page collects them by. */
    val journey get() = effects

    /** The page's actions, carried out as the view model's own. */
    fun invoke(action: TheftReportingAction) = processAction(action.reportAction)
}
