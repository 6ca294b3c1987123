package authui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

/** Launches the phone number hint picker (a PendingIntent of Google's credentials API). */
@Composable
fun rememberPhoneHintLauncher(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<IntentSenderRequest> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), onResult)

/** Launches the SMS user consent screen of the SMS retriever. */
@Composable
fun rememberSmsConsentLauncher(onResult: (ActivityResult) -> Unit): ActivityResultLauncher<IntentSenderRequest> =
    rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), onResult)
