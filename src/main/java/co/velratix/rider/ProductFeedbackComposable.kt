package co.velratix.rider

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import feedback.ProductFeedbackScreen
import app.ui.state.StateViewModel

class ProductFeedbackComposable(
    private val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    private val analytics: StateViewModel,
    private val context: Context,
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: AnimatedContentScope, entry: NavBackStackEntry) {
        content(entry) {
            ProductFeedbackScreen {
                // An ACTION_VIEW intent with an https Uri lets the system choose a browser or app
                // to show the page.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://company.example/productfeedback")
                )
                context.startActivity(intent)
            }
        }
    }
}
