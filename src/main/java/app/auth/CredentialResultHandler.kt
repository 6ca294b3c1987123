/*
 * Reads a Credential from an activity result and passes its id to the callback as the phone
 * number.
 */
package app.auth

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.credentials.Credential

internal class CredentialResultHandler(
    private val onPhoneNumber: (phoneNumber: String) -> Unit,
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {

            val credential: Credential? = result.data?.getParcelableExtra(Credential.EXTRA_KEY)
            val number = credential?.id

            // A result code other than RESULT_OK, or a missing data, extra or id, means no
            // callback.
            if (number != null) {
                onPhoneNumber(number)
            }
        }
    }
}
