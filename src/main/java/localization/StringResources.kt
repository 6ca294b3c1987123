package localization

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

// Compose's string lookups under the package the lock screens import them by.

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

@Composable
@ReadOnlyComposable
fun stringResourceWithArgs(@StringRes id: Int, vararg formatArgs: Any): String = app.runtime.stringResourceWithArgs(id, *formatArgs)
