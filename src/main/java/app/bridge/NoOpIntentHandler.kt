/*
 * Intent handler that ignores every intent passed to it.
 */
package app.bridge

import android.content.Intent

object NoOpIntentHandler : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // Do nothing
    }
}
