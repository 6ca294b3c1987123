/*
 * Holds a title string and renders it as NoteText whenever the instance is invoked.
 */
package app.subscription2

import androidx.compose.runtime.Composable
import co.velratix.rider.more.subscription.yoursubscription.NoteText

class SubscriptionHeaderLambda(private val title: String) {
    @Composable
    operator fun invoke() { NoteText(title) }
}
