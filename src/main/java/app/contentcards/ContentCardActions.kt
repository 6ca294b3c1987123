package app.contentcards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

object ContentCardActions {
    /**
     * Default click handling for a Content Card.
     *
     * @return always `false`: the event is left unconsumed.
     */
    fun onContentCardClicked(
        iActionListener: IContentCardsActionListener?,
        context: Context,
        card: Card,
        action: IAction?
    ): Boolean {
        // Listener, context, card and action are all ignored, so the result never depends on them
        // and no click is ever consumed here.
        return false
    }

    /**
     * Default dismissal handling for a Content Card: does nothing.
     */
    fun onContentCardDismissed(
        iActionListener: IContentCardsActionListener?,
        context: Context,
        card: Card
    ) {
    }
}
