/*
 * Handles an SMS Retriever activity result. On RESULT_OK it takes the message text, extracts the
 * first six-digit run and passes it to the callback.
 */
package app.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class SmsCodeResultHandler(
    private val onCodeReceived: (code: String) -> Unit,
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            val message: String? = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

            val code = message?.let { m ->
                val pattern: Pattern = Pattern.compile("(\\d{6})")
                val matcher: Matcher = pattern.matcher(m)

                when (matcher.find()) {
                    true -> matcher.group(0)
                    else -> null
                }
            }

            // No callback is made when the message is null or no six-digit run is found.
            if (code != null) {
                onCodeReceived(code)
            }
        }
    }
}
