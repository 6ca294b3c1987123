package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs content in the given composer: the call form of a composable as it is once compiled
 * (composer and changed flags handed over), for the compiled-form lambdas that call composables that way.
 */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed)
