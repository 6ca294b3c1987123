package addresslocator.state

import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.firebase.perf.util.l_2

private class TopBarLambda(
    private val label: String?,
    private val onClick: () -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // label may be null; the title slot then stays empty while the close button still shows.
        TopAppBar(
            title = {
                TitleTextLambda(
                    title = label,
                ).invoke()
            },
            modifier = l_2.T(l_2.Z(Modifier)),
            navigationIcon = {
                NavigationIconLambda(
                    onClick = onClick,
                ).invoke()
            },
        )
    }
}
