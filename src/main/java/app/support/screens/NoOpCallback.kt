/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package app.support.screens

class NoOpCallback : Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        val instance = NoOpCallback()
    }
}
