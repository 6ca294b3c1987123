/*
 * Builds a Material 3 top app bar. Its title slot and navigation icon slot each construct and
 * invoke their matching lambda class, passing the label and the click callback down.
 */
package addresslocator.state

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.statusBarsPadding

class TopBarLambda(
    private val label: String?,
    private val onClick: () -> Unit
) : @Composable (() -> Unit) {
    /**
     * TopAppBar is marked experimental in Material 3, so calling it requires this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        // statusBarsPadding places the bar below the system status bar. A null label leaves the
        // title slot empty.
        TopAppBar(
            title = {
                TitleTextLambda(
                    title = label,
                ).invoke()
            },
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = {
                NavigationIconLambda(
                    onClick = onClick,
                ).invoke()
            },
        )
    }
}
