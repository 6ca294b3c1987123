/*
 * Shows an indeterminate circular progress spinner in a box that fills all the space its parent
 * allows.
 */
package app.connectionerror

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun showLoadingIndicator() {
    // Filling the size and centring the content keeps the spinner in the middle of the available
    // area instead of the top-left corner.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
