/*
 * Static entry points for HTML in-app message actions, each taking an optional listener, the
 * message, the action URL and a query Bundle; none of them calls the listener, and every Boolean
 * variant returns false, so callers see every action as unhandled.
 */
package app.inappmessage.callbacks

import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener

internal object HtmlInAppMessageActions {
    @JvmStatic
    fun handleCustomEventAction(
        htmlInAppMessageActionListener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle
    ): Boolean = false

    @JvmStatic
    fun handleUrlAction(
        htmlInAppMessageActionListener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean = false

    @JvmStatic
    fun notifyHtmlAction(
        htmlInAppMessageActionListener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ) {}

    @JvmStatic
    fun handleOtherAction(
        htmlInAppMessageActionListener: IHtmlInAppMessageActionListener?,
        inAppMessage: IInAppMessage,
        url: String,
        queryBundle: Bundle,
    ): Boolean = false
}
