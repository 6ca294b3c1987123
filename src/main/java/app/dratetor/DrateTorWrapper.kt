/*
 * Holds a back callback and composable content, and renders them through ContactUsSection with
 * onBack as its contact-us action.
 */
package app.dratetor

import androidx.compose.runtime.Composable
import co.velratix.rider.more.lock.ContactUsSection

class DrateTorWrapper(
    val onBack: () -> Unit,
    val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        ContactUsSection(
            onContactUs = onBack,
            content = content
        )
    }
}
