/*
 * Shows a checkmark image whose drawable and accessibility description both follow selected. The
 * icons module supplies the two drawables, and the caller passes the string resource ids for each
 * state.
 */
package app.zenrivia

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import icons.R
import androidx.compose.ui.layout.ContentScale

@Composable
internal fun checkmarkIcon(
    selected: Boolean,
    selectedStringId: Int,
    unselectedStringId: Int,
) {
    // ContentScale.Inside never enlarges the drawable; it only shrinks it when the bounds are
    // smaller.
    Image(
        painter = painterResource(
            id = if (selected) {
                R.drawable.ic_checkmark_selected
            } else {
                R.drawable.ic_checkmark_unselected
            }
        ),
        contentDescription = stringResource(
            id = if (selected) {
                selectedStringId
            } else {
                unselectedStringId
            }
        ),
        contentScale = ContentScale.Inside
    )
}
