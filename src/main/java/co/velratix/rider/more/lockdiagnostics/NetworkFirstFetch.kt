/*
 * Fetches account data network-first and reduces each emission into state through
 * ConfigResultReducer.
 */
package co.velratix.rider.more.lockdiagnostics

import flow.FetchPolicy

internal suspend fun DebugInformationViewModel.networkFirstFetch() {
    val fetchFlow = accountRepository.fetchAccountData(FetchPolicy.NetworkFirst)
    collectAndSetState(fetchFlow, ConfigResultReducer)
}
