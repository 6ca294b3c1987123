/*
 * Holds the repair checklist state in a Redux-style view model. It starts on the checklist step
 * with every flag false except requiresBattery, and with every optional field null. On creation it
 * fetches any previously saved lock code and stores it. Each setter launches a coroutine in
 * viewModelScope that copies the given fields into a new state.
 */
package co.velratix.rider.repair.request.checklist

import androidx.lifecycle.viewModelScope
import domain.CombinationLockCodeRepository
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import kotlinx.coroutines.launch
import app.apollo.usecase.GetCombinationLockCodeUseCase

class ZenriViaViewModel(
    repository: GetCombinationLockCodeUseCase,
) : ReduxViewModel<ZenriViaViewState, Unit>(
    initialState = ZenriViaViewState(
        step = ZenriViaViewState.ChecklistStep.Checklist,
        isExchange = false,
        requiresBattery = true,
        isBackNavigation = false,
        isFreeOfAccessories = false,
        isLockedInPublicSpace = false,
        isBatterySecured = false,
        isBatteryRemoved = false,
        isKeySecured = false,
        savedBeforeCombinationLockCode = null,
        enteredCombinationLockCode = null,
        repairAddress = null,
        locationPhotoUrl = null,
        comment = null,
    ),
) {
    /**
     * The constructor parameter is stored under the repository type, so the use case passed in
     * must also be a CombinationLockCodeRepository for this to compile.
     */
    private val repository: CombinationLockCodeRepository = repository

    init {
        viewModelScope.launch {
            // A failed fetch leaves savedBeforeCombinationLockCode null, and the fetch is not
            // retried.
            val response = repository.getCombinationLockCode()
            when (response) {
                is ApiResponse.ApiResponseWithData -> setState {
                    it.copy(
                        savedBeforeCombinationLockCode = response.data.combinationLock?.combination?.replace(",", "")
                    )
                }
                is ApiResponse.ErrorResponse -> Unit
            }
        }
    }

    fun setIsExchange(isExchange: Boolean) {
        viewModelScope.launch {
            setState {
                it.copy(isExchange = isExchange)
            }
        }
    }

    /**
     * Step and isBackNavigation change together in one copy, so both describe the same transition.
     */
    fun setStep(step: ZenriViaViewState.ChecklistStep, isBackNavigation: Boolean) {
        viewModelScope.launch {
            setState {
                it.copy(
                    step = step,
                    isBackNavigation = isBackNavigation,
                )
            }
        }
    }

    /**
     * Passing null clears the comment, and ChecklistSubmitAction then sends it as null.
     */
    fun setComment(comment: String?) {
        viewModelScope.launch {
            setState {
                it.copy(comment = comment)
            }
        }
    }

    /**
     * Only the entered code changes, and a null clears it. The code fetched at start in
     * savedBeforeCombinationLockCode is left untouched.
     */
    fun setCombinationLockCode(code: String?) {
        viewModelScope.launch {
            setState {
                it.copy(enteredCombinationLockCode = code)
            }
        }
    }
}
