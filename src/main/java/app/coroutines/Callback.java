/*
 * A single action that takes no arguments and returns nothing.
 */
package app.coroutines;

public interface Callback {
    void invoke();
}
