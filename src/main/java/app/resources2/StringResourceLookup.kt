package app.resources2

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The string of [id] in the current configuration. */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
