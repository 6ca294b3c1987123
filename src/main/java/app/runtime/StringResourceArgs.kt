package app.runtime

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The string [stringRes] formatted with [args]. */
@Composable
fun stringResourceWithArgs(@StringRes stringRes: Int, args: Array<String>): String =
    androidx.compose.ui.res.stringResource(stringRes, *args)

/** The string [id]. */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
