package co.velratix.rider.common.maps

/**
 * Resets the lookup state to [LookupState.Empty]; passed to launchSetState.
 */
object ClearStateUpdater : (LookupState) -> LookupState {
    /**
     * Ignores the current state, so clearing gives the same result from any state.
     */
    override fun invoke(input: LookupState) = LookupState.Empty
}
