/*
 * Wraps a callback so that invoking this object invokes it once.
 */
package co.velratix.rider

class OkButtonAction(private val callback: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        this.callback()
        return
    }
}
