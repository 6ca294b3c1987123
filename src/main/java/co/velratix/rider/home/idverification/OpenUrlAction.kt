/*
 * Invoking passes the Requested state's URL to onOpenUrl; other states throw ClassCastException.
 */
package co.velratix.rider.home.idverification

class OpenUrlAction(
    private val onOpenUrl: (String) -> Unit,
    private val state: ComposeConstants,
) : Function0<Unit> {
    override fun invoke() = onOpenUrl((state as ComposeConstants.Requested).idVerificationUrl)
}
