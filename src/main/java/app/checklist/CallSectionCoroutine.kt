/*
 * Sets up tap gestures on a phone section: a long press copies the number to the clipboard, and a
 * tap opens the dialer with the number filled in. run suspends inside a pointer-input block until
 * that scope is cancelled.
 */
package app.checklist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectTapGestures

class CallSectionCoroutine(
    private val clipboard: ClipboardManager,
    private val phoneNumber: String,
    private val context: Context
) {
    suspend fun run(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
            onLongPress = { clipboard.setText(AnnotatedString(phoneNumber)) },
            onTap = {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))

                try {
                    // If the dialer cannot be started, for example because no app handles the
                    // intent, the error is logged and ignored so the tap never crashes.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e("TelriMexPhoneSection", "Error opening dialer", e)

                }
            }
        )

    }
}
