/*
 * Loads the insurance packages, shows them, and sends a chosen package to the server once the user
 * confirms a dialog. Every package list, whether from the first load, a retry or a change, goes
 * into packageUpdates, whose one collector turns it into Content. selectedPackageKey carries the
 * chosen key from the select action to the confirm action. loadState, dialogState and events are
 * the flows the screen reads.
 */
package co.velratix.rider.concierge.insurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.ApiResponse.ApiResponseWithData
import app.flow.ApiResponse.ErrorResponse
import app.graphql2.SegmentEventTracker
import app.insurance.ChangeInsurancePackageUseCase
import app.insurance.GetInsurancePackagesUseCase
import cache.FetchPolicy
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageAction.SelectInsurancePackage
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageEvent.GenericError
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageEvent.Snackbar
import co.velratix.rider.concierge.insurance.ChangeInsurancePackageState.Dialog
import co.velratix.rider.fragment.InsurancePackagesFragment
import insurance.InsurancePackage
import insurance.InsurancePackageChanged as InsurancePackageChangedEvent
import insurance.InsurancePackageSelected as InsurancePackageSelectedEvent
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class ChangeInsurancePackageViewModel(
    private val getInsurancePackages: GetInsurancePackagesUseCase,
    private val changePackageUseCase: ChangeInsurancePackageUseCase,
    private val analytics: SegmentEventTracker,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

  /**
   * Starts as Loading; Content is written only by the packageUpdates collector, and Failed only by
   * the fetch paths.
   */
  private val loadState = MutableStateFlow<ChangeInsurancePackageState>(ChangeInsurancePackageState.Loading)
  val loadStateFlow = loadState

  /**
   * One-off events with no replay, so a new collector does not get an earlier snackbar or error
   * again. The extra buffer slot lets tryEmit succeed while the screen is collecting.
   */
  private val events = MutableSharedFlow<ChangeInsurancePackageEvent>(extraBufferCapacity = 1)
  val eventFlow = events

  private val dialogState = MutableStateFlow<Dialog>(Dialog.Hidden)
  val dialogStateFlow = dialogState

  /**
   * Holds the latest server list; replay = 1 keeps it in replayCache, which the select and
   * failed-change paths read back.
   */
  private val packageUpdates = MutableSharedFlow<InsurancePackagesFragment>(replay = 1)
  /**
   * The key that confirm sends; each loaded list resets it to the server's current key, and each
   * selection overwrites it.
   */
  private val selectedPackageKey = MutableStateFlow("")

  init {
    viewModelScope.launch(dispatcher) {
      // Each response in the flow is handled; return@collect only skips the rest of the current
      // response, not later ones.
      getInsurancePackages(FetchPolicy.NetworkOnly).collect { response ->
        when (response) {
          is ApiResponseWithData -> {
            val fragment = response.data.insurancePackages
            if (fragment == null) {
              loadState.value = ChangeInsurancePackageState.Failed
              return@collect
            }
            packageUpdates.tryEmit(fragment)
            selectedPackageKey.value = fragment.currentPackageKey
          }
          is ErrorResponse.ApplicationErrorResponse,
          ErrorResponse.ServerErrorResponse,
          ErrorResponse.UnknownErrorResponse,
          ErrorResponse.NetworkErrorResponse,
            -> {
            loadState.value = ChangeInsurancePackageState.Failed
          }
        }
      }
    }

    viewModelScope.launch {
      // Launched without the injected dispatcher, so it runs in viewModelScope's own context.
      // isSelected follows the server's currentPackageKey, not selectedPackageKey, so a pick is
      // marked only once a list with that key arrives.
      packageUpdates.collect { fragment ->
        loadState.value = ChangeInsurancePackageState.Content(
          subtitle = fragment.subtitle,
          insurancePackages = fragment.packages
            .map { pkg ->
              InsurancePackage(
                key = pkg.key,
                title = pkg.title,
                subtitle = pkg.subtitle,
                price = pkg.price,
                isSelected = pkg.key == fragment.currentPackageKey,
                indicator = pkg.indicator,
              )
            }
            .toImmutableList(),
        )
      }
    }
  }

  fun onAction(action: ChangeInsurancePackageAction) {
    when (action) {
      is SelectInsurancePackage -> {
        analytics.track(InsurancePackageSelectedEvent(action.insurancePackageKey))
        selectedPackageKey.value = action.insurancePackageKey
        // Reads the single replayed list, so a list must already have been emitted. An unknown key
        // finds nothing and opens no dialog, but the key is still stored.
        val packageToDisplay = packageUpdates.replayCache.first().packages.find {
          it.key == action.insurancePackageKey
        }
        packageToDisplay?.dialog?.let {
          dialogState.value = Dialog.ConfirmationDialog(
            title = it.title,
            subtitle = it.message.toImmutableList(),
            confirmationButtonText = it.primaryCta,
            dismissButtonText = it.secondaryCta,
          )
        }
      }
      ChangeInsurancePackageAction.Confirm -> {
        analytics.track(InsurancePackageChangedEvent(selectedPackageKey.value))
        dialogState.value = Dialog.Hidden
        // Loading replaces Content until the change finishes; every branch below ends by emitting
        // into packageUpdates, which brings Content back.
        loadState.value = ChangeInsurancePackageState.Loading
        viewModelScope.launch(dispatcher) {
          when (val response = changePackageUseCase(selectedPackageKey.value)) {
            is ApiResponseWithData -> {
              val fragment = response.data.changeInsurancePackage.insurancePackages
              val successMessage = response.data.changeInsurancePackage.successMessage
              // A success message is shown whenever present, even when no list came back.
              successMessage?.let { events.tryEmit(Snackbar(it)) }
              if (fragment != null) {
                packageUpdates.tryEmit(fragment)
              } else {
                val errorMessage = response.data.changeInsurancePackage.errorMessage
                // With no list and a null errorMessage this gives GenericError; with an
                // errorMessage it gives a Snackbar showing that text.
                events.tryEmit(errorMessage?.let { Snackbar(it) } ?: GenericError)
                // Re-emitting the old list makes the collector rebuild Content with the previous
                // selection, ending the Loading state.
                packageUpdates.tryEmit(packageUpdates.replayCache.first()) // emit the last cached state
              }
            }
            is ErrorResponse -> {
              events.tryEmit(GenericError)
              packageUpdates.tryEmit(packageUpdates.replayCache.first()) // emit the last cached state
            }
          }
        }
      }
      ChangeInsurancePackageAction.Retry -> {
        // Same fetch as in init. Loading is not set first, so Failed stays on screen until a
        // response arrives.
        viewModelScope.launch(dispatcher) {
          getInsurancePackages(FetchPolicy.NetworkOnly).collect { response ->
            when (response) {
              is ApiResponseWithData -> {
                val fragment = response.data.insurancePackages
                if (fragment == null) {
                  loadState.value = ChangeInsurancePackageState.Failed
                  return@collect
                }
                packageUpdates.tryEmit(fragment)
                selectedPackageKey.value = fragment.currentPackageKey
              }
              is ErrorResponse.ApplicationErrorResponse,
              ErrorResponse.ServerErrorResponse,
              ErrorResponse.UnknownErrorResponse,
              ErrorResponse.NetworkErrorResponse,
                -> {
                loadState.value = ChangeInsurancePackageState.Failed
              }
            }
          }
        }
      }
      // Only hides the dialog; selectedPackageKey keeps the dismissed pick until the next
      // selection or load.
      ChangeInsurancePackageAction.DismissDialog -> {
        dialogState.value = Dialog.Hidden
      }
    }
  }
}
