package co.velratix.rider.handover.telrimex

/** A step button that opens its action's url. */
class OpenUrlAction(
    private val onOpenUrl: (String) -> Unit,
    private val action: TelriMexState.Actions.ActionProperties.ActionType.OpenUrl,
) : () -> Unit {
    override fun invoke() = onOpenUrl(action.url)
}
