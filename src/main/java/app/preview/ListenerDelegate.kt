/*
 * Forwards each accepted value to a replaceable delegate consumer and throws NullPointerException
 * while no delegate is set.
 */
package app.preview

import androidx.core.util.Consumer as ValueConsumer

class ListenerDelegate<T> : ValueConsumer<T> {
    @JvmField
    var delegate: ValueConsumer<T>? = null

    override fun accept(o: T) {
        val listener = delegate ?: throw NullPointerException("Listener is not set.")
        listener.accept(o)
    }
}
