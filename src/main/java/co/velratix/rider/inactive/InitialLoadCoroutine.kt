package co.velratix.rider.inactive

import app.analytics3.CacheFirstSource
import app.analytics3.DeletionStateSource
import app.settings.LastDropoffFlow
import app.settings.LocalSettings
import app.settings.SettingsProvider
import app.settings.settingsDataStore
import co.velratix.rider.AccountQuery
import co.velratix.rider.StatusQuery
import co.velratix.rider.util.ApiResponse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class InitialLoadCoroutine(
  private val viewModel: InactiveHomeViewModel,
  private val source: DeletionStateSource,
  private val queryUseCase: CacheFirstSource,
  private val session: SettingsProvider,
)
{
  suspend fun run() {
    // Every emission must be ApiResponse.Available; any other variant fails the cast and ends
    // collection.
    val statusFlow = this.source.statusFlow().map { it as ApiResponse.Available<StatusQuery.Data> }
    val accountFlow = this.queryUseCase.accountFlow().map { it as ApiResponse.Available<AccountQuery.Data> }
    // session must be a LocalSettings; the flag comes from its context's settings data store.
    val flagFlow = LastDropoffFlow(settingsDataStore((this.session as LocalSettings).context).data)
    // combine waits until all three flows have emitted once, then recomputes the state whenever
    // any of them emits again.
    this.viewModel.collectAndSetState(
      // A status date takes precedence over the stored flag when picking the inactive state.
      combine(statusFlow, accountFlow, flagFlow) { statusResponse, accountResponse, flag ->
        val date = statusResponse.data.status.date
        if (date != null) {
          InactiveHomeViewModel.InactiveState.Dated(accountResponse.data.account.details, date)
        } else if (flag) {
          InactiveHomeViewModel.InactiveState.Flagged(accountResponse.data.account.details)
        } else {
          InactiveHomeViewModel.InactiveState.Plain(accountResponse.data.account.details)
        }
      }
    ) { copy(inactiveState = it) }
  }
}
