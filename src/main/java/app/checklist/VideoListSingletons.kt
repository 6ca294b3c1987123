/*
 * Holds one shared divider lambda, so every lazy list that uses it gets the same instance.
 */
package app.checklist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.DanceLockSlider

internal object VideoListSingletons {
    val divider: @Composable LazyItemScope.() -> Unit = {
        DanceLockSlider()
    }
}
