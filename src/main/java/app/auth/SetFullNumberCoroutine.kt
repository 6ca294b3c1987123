/*
 * Resolves a phone number through AuthViewModel and, in the resolution callback, starts phone
 * number submission.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import co.velratix.rider.auth.AuthViewModel
import co.velratix.rider.auth.SubmitPhoneNumberCoroutine
import kotlinx.coroutines.launch

class SetFullNumberCoroutine(private val model: AuthViewModel, private val number: String) {
        suspend fun run() {

            model.resolvePhoneNumber(number) {

                // Launching in viewModelScope ties the submission to the view model and lets the
                // callback return at once.
                model.viewModelScope.launch {
                    SubmitPhoneNumberCoroutine(model).run()
                }

            }
        }
    }
