/*
 * Draws a 30dp downward-chevron icon whose accessibility label is the localized close string.
 * BoostComposables exposes it as its close icon content.
 */
package app.ride.dashboard

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

@Composable
internal fun CloseIconComposable() {
    Icon(
        imageVector = Icons.Filled.ExpandMore,
        contentDescription = stringResource(StringResources.general_close),
        modifier = Modifier.size(30.dp),
    )
}
