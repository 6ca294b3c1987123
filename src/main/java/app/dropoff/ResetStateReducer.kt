package app.dropoff

/**
 * Hides only the lock overlay; every other field is copied unchanged.
 */
object ResetStateReducer : (DropOffUIState) -> DropOffUIState {
    override fun invoke(state: DropOffUIState): DropOffUIState =
        state.copy(
            showLockOverlay = false,
        )
}
