package app.vehicle

/**
 * Emits the given position when it is known, otherwise the position derived from the
 * repository's vehicle state.
 */
class VehiclePositionFlatMap(private val useCase: VehiclePositionUseCase) {
    /**
     * A known position is emitted once and the repository is not read; only a null value falls
     * back to the cache-first vehicle state.
     */
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<app.repair.location.LatLng?>,
        value: app.repair.location.LatLng?
    ) {
        (value?.let { kotlinx.coroutines.flow.flowOf(it) }
            ?: VehiclePositionFlow(
                VehicleStateFilterFlow(
                    useCase.repository.fetchCacheFirst()
                )
            )).collect(collector)
    }

}
