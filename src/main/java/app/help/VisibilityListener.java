/*
 * Callback that receives one boolean for a change in visibility.
 */
package app.help;

public interface VisibilityListener {
    void onVisibilityChanged(boolean z);
}
