/*
 * Static entry points for in-app message lifecycle events, each taking an optional listener plus
 * the message and, where relevant, its view or button. None of them calls the listener: the void
 * hooks do nothing, onMessageButtonClicked and shouldDisplayMessage return false, and the two
 * methods that take an InAppMessageCloser throw BrazeFunctionNotImplemented. Callers routed
 * through the closer-taking methods must be ready to catch that exception.
 */
package app.inappmessage.callbacks

import android.view.View
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.support.BrazeFunctionNotImplemented
import com.braze.ui.inappmessage.InAppMessageCloser
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener

internal object InAppMessageManagerCallbacks {
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun onButtonClickWithCloser(
        inAppMessageManagerListener: IInAppMessageManagerListener?,
        inAppMessage: IInAppMessage,
        button: MessageButton,
        clickAction: InAppMessageCloser?
    ): Boolean {
        // BrazeFunctionNotImplemented is thrown as a single object instance, so no new exception
        // is constructed per call.
        throw BrazeFunctionNotImplemented
    }

    @JvmStatic
    fun onInAppMessageOpened(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage) {

    }

    @JvmStatic
    fun onMessageButtonClicked(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage, button: MessageButton): Boolean {
        // The result ignores both listener and button, so a null listener and a non-null one give
        // the same false.
        return false
    }

    @JvmStatic
    fun onMessageExpired(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage) {
        
    }

    @JvmStatic
    fun onMessageViewClosed(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessageView: View, inAppMessage: IInAppMessage) {
        
    }

    @JvmStatic
    fun onMessageViewCreated(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessageView: View, inAppMessage: IInAppMessage) {
        
    }

    @JvmStatic
    fun onMessageViewOpened(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessageView: View, inAppMessage: IInAppMessage) {
        
    }

    @JvmStatic
    fun shouldDisplayMessage(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage): Boolean {
        // False is returned whatever the message or listener, including when the listener is null.
        return false
    }

    /**
     * Like onButtonClickWithCloser, this never returns normally, and the closeAction argument is
     * never read.
     */
    @JvmStatic
    @Throws(BrazeFunctionNotImplemented::class)
    fun shouldHandleMessageClose(inAppMessageManagerListener: IInAppMessageManagerListener?, inAppMessage: IInAppMessage, closeAction: InAppMessageCloser?): Boolean {
        throw BrazeFunctionNotImplemented
    }
}
