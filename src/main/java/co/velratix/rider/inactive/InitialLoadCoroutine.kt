/*
 * Builds the inactive home state from three streams (member status, account data read cache-first,
 * and a stored flag from settings) and writes it into the view model. Because combine from
 * kotlinx.coroutines waits until each source has emitted once, nothing is set until all three have
 * a value. After that, a new state is derived whenever any of them emits.
 */
package co.velratix.rider.inactive

import app.apollo.usecase.AccountDataUseCase as CacheFirstSource
import app.analytics3.DeletionStateSource
import app.settings.LastDropoffFlow
import app.settings.SettingsProvider
import app.settings.dataStore
import app.graphql2.AccountQuery
import app.graphql2.StatusQuery
import app.flow.ApiResponse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

internal class InitialLoadCoroutine(
  private val viewModel: InactiveHomeViewModel,
  private val source: DeletionStateSource,
  private val queryUseCase: CacheFirstSource,
  private val session: SettingsProvider,
)
{
  suspend fun run() {
    // Only ApiResponse.ApiResponseWithData emissions are used; any other variant is skipped and collection
    // continues.
    val statusFlow = this.source.fetchStatus().mapNotNull { it as? ApiResponse.ApiResponseWithData<StatusQuery.Data> }
    // Account responses without data are dropped, so the first name read below always comes from a
    // response with data.
    val accountFlow = this.queryUseCase.fetchCacheFirst().mapNotNull { it as? ApiResponse.ApiResponseWithData<AccountQuery.Data> }
    val flagFlow = LastDropoffFlow(this.session.context.dataStore.data)
    // Only inactiveState is replaced in the copied state; the other fields keep their current
    // values.
    this.viewModel.collectAndSetState(
      // A status date takes precedence over the stored flag when picking the inactive state.
      combine(statusFlow, accountFlow, flagFlow) { statusResponse, accountResponse, flag ->
        val date = statusResponse.data.memberStatus.pausedUntil
        if (date != null) {
          InactiveHomeViewModel.InactiveState.Paused(date, accountResponse.data.account.firstname)
        } else if (flag) {
          InactiveHomeViewModel.InactiveState.JustDroppedOff(accountResponse.data.account.firstname)
        } else {
          InactiveHomeViewModel.InactiveState.DroppedOffPreviously(accountResponse.data.account.firstname)
        }
      }
    ) { s, it -> s.copy(inactiveState = it) }
  }
}
