package app.localization

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The app's string [id] in the current locale (Compose's stringResource under the app's name). */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
