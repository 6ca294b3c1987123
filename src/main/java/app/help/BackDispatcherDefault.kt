/*
 * Default factory for LocalBackDispatcher; it throws, so reading that local without a provider
 * fails at once.
 */
package app.help

import androidx.activity.OnBackPressedDispatcher

object BackDispatcherDefault : () -> OnBackPressedDispatcher {
    override fun invoke(): OnBackPressedDispatcher {
        throw IllegalStateException("No Back Dispatcher provided")
    }
}
