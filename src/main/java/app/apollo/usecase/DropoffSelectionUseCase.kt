/*
 * Decides whether drop-off needs the user to pick a station by combining a feature flag with the
 * saved preferred station, and loads the station list only when both call for it.
 */
package app.apollo.usecase

import apollo.LazyApolloClient
import app.analytics3.StationSource
import app.api.StationAction
import app.flags2.FeatureFlag
import featureflags2.FlagRepository
import app.flow.awaitTransformedRaw
import app.graphql2.StationsQuery
import app.log.Logger
import app.settings.AppSettingsStore
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.combine

class DropoffSelectionUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger,
    private val stationSelectionSource: FlagRepository,
    private val locationSource: AppSettingsStore,
) : StationSource {
    /**
     * NetworkFirst asks the server before the cache, so the list reflects current stations when
     * the server answers.
     */
    internal suspend fun loadNetworkFirst(action: StationAction) =
        lazyApolloClient.fetch()
            .query(StationsQuery(action))
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .awaitTransformedRaw()

    /**
     * combine re-runs the block whenever either flow emits, once both have emitted; it yields null
     * unless the flag is on and no preferred station is stored.
     */
    override fun observeManualSelection(action: StationAction) =
        combine(
            stationSelectionSource.flowOf(FeatureFlag.ManualStationSelectionForDropoff),
            locationSource.preferredStationFlow
        ) { manualSelectionNeeded, preferredStation ->
            if (manualSelectionNeeded && (preferredStation == null)) {
                loadNetworkFirst(action)
            } else {
                null
            }
        }
}
