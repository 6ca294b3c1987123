/*
 * Turns an OpenUrl action into a no-argument callback that hands its url to onCode.
 */
package co.velratix.rider.handover.telrimex

class TelriMexCodeLambda(
    private val onCode: (String) -> Unit,
    private val state: TelriMexState.Actions.ActionProperties.ActionType
): () -> Unit {
    override fun invoke() {
        // Any other action type fails here with a ClassCastException when the callback is invoked.
        with(state as TelriMexState.Actions.ActionProperties.ActionType.OpenUrl){
            onCode(url)
        }
    }
}
