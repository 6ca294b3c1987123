/*
 * Lays out a full-screen message as one centred column: a drawable icon, the title and text slots
 * the caller supplies, then a close button that only calls onBackPressed.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResources

/** A full-screen message (icon, title, text) that the rider leaves with back. */
@Composable
fun NavigableDialogScreen(
    @DrawableRes titleIcon: Int,
    titleSupplier: @Composable () -> Unit,
    textSupplier: @Composable () -> Unit,
    onBackPressed: () -> Unit,
) {
    // spacedBy with CenterVertically keeps 16 dp between the children and centres the whole group
    // when it is shorter than the screen.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Image(painterResource(titleIcon), contentDescription = null)
        // Title and text are slots, so the caller picks their strings and style.
        titleSupplier()
        textSupplier()
        TextButton(onClick = onBackPressed) { Text(stringResource(StringResources.general_close)) }
    }
}
