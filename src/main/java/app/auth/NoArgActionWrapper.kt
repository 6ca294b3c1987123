/*
 * Forwards each call to the wrapped action, adding no behavior of its own.
 */
package app.auth

class NoArgActionWrapper(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
