/*
 * Holds one non-null Listener, checked at construction and exposed through a final public field.
 */
package app.measurement;

import util.Checks;

public final class ListenerHolder {
    public final ListenerHolder.Listener listener;

    public ListenerHolder(ListenerHolder.Listener listener) {
        Checks.checkNotNull(listener);
        this.listener = listener;
    }

    public interface Listener {
    }
}
