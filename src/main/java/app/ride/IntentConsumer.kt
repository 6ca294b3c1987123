/*
 * Function object that accepts an Intent and does nothing with it.
 */
package app.ride

import android.content.Intent

object IntentConsumer : (Intent) -> Unit {
    override fun invoke(it: Intent) = Unit
}
