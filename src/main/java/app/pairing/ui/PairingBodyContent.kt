/*
 * Draws the header state's icon as the content of the pairing info dialog.
 */
package app.pairing.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal class PairingBodyContent(
    private val state: HeaderState,
) {
    @Composable
    operator fun invoke() {
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = state.headerIcon,
            contentDescription = null,
        )
    }
}
