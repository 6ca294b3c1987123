/*
 * Wraps Compose's stringResource under the call names screens use. Each wrapper is read-only
 * composable and returns the current configuration's string for the id.
 */
package app.runtime

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource

// The app's string lookups under the names screens call them by.

@Composable
@ReadOnlyComposable
fun stringResourceWithArgs(@StringRes id: Int, vararg formatArgs: Any): String = stringResource(id, *formatArgs)

/**
 * tr, toLocalizedString and stringResource() all return the same string for an id; the two
 * extensions take the id as their receiver.
 */
@Composable
@ReadOnlyComposable
fun tr(@StringRes id: Int): String = stringResource(id)

@Composable
@ReadOnlyComposable
fun Int.toLocalizedString(): String = stringResource(this)

@Composable
@ReadOnlyComposable
fun Int.stringResource(): String = stringResource(this)
