/*
 * Callback that opens the dialer with the given number filled in.
 */
package co.velratix.rider

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.ui.state.StateViewModel

internal class DialPhoneNumberAction(
    private val helper: StateViewModel,
    private val context: Context
) : Function1<String, Unit> {
    override fun invoke(number: String) {
        // ACTION_DIAL only shows the number in the dialer; it does not place the call.
        context.startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$number")))
    }
}
