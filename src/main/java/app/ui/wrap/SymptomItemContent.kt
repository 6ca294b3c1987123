/*
 * Draws an action card with 4 dp top padding as lazy-list item content and passes onClick through
 * to the card.
 */
package app.ui.wrap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class SymptomItemContent(
    private val onClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.Item() {
        ActionCard(
            onClick = onClick,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
