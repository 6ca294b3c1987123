package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's string of [id] in the current locale, under the name the screens import it by. */
@Composable
fun localizedString(id: Int): String = stringResource(id)
