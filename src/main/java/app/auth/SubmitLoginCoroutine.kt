/*
 * Holds a phone number and code and submits them to AuthViewModel's verification when run.
 */
package app.auth

import co.velratix.rider.auth.AuthViewModel

class SubmitLoginCoroutine(
        private val model: AuthViewModel,
        private val phoneNumber: String,
        private val code: String
    ) {
        suspend fun run() {
            model.submitVerificationCode(phoneNumber, code)
        }
    }
