/*
 * Reducer that clears any pending delete-account action on a loaded state, setting it back to
 * NoneAction while keeping every other field.
 */
package co.velratix.rider.more.personal

object ResetSuccessStateReducer : ((DeleteAccountState.SuccessState) -> DeleteAccountState.SuccessState) {
    override fun invoke(state: DeleteAccountState.SuccessState): DeleteAccountState.SuccessState {
        return state.copy(
            deleteAccountAction = DeleteAccountState.DeleteAccountAction.NoneAction
        )
    }
}
