/*
 * Builds the Compose sign-in screens. AuthFlow collects the view model's state and uses its
 * current stage to choose what to show: either a landing view with phone, email and subscribe
 * buttons, or one of the phone, email or code entry screens, sliding between them with the
 * animation wrappers below. User input goes straight back to the view model, which owns all state
 * except whether the country picker is open. Alongside the UI, several side effects run. A
 * deeplink with a full credential pair is submitted, one-off events are collected through
 * AuthStateCollector, an analytics screen event is logged per stage, and SMS user consent is
 * started so a received code can be offered to the user. A back handler per stage sends system
 * back to the matching view model method.
 */
package co.velratix.rider.auth

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.activity.result.IntentSenderRequest
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthDeeplinkParams
import app.auth.CountryPicker
import authui.rememberPhoneHintLauncher
import authui.rememberSmsConsentLauncher
import background.AuthBackground
import co.velratix.rider.AuthRepository
import co.velratix.rider.auth.AuthUiState.AuthError
import co.velratix.rider.auth.AuthUiState.AuthStage
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import androidx.compose.foundation.layout.imePadding
import app.ui.ButtonState
import resources.R
import app.analytics3.LocalRideStore
import app.analytics.events.ScreenDestination as Screen
import app.analytics.events.LoginScreenViewedEvent as TrackScreen
import app.help.RiderTheme
import app.help.BackHandler as TopBackHandler
import kotlin.random.Random

/**
 * Shared wrapper for every auth screen body: full width, the theme's medium padding, and
 * imePadding so the content moves above the soft keyboard when it opens.
 */
@Composable
fun CenteredContent(
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = (
            Modifier
                .fillMaxWidth()
                .padding(RiderTheme.SpacingM)
        ).imePadding(),
    ) {
        content()
    }
}

/**
 * Entry composable for the flow. viewModel defaults to the Hilt instance of the nearest
 * ViewModelStoreOwner. onAuthFinished is reached only through AuthStateEmitter on an AuthFinished
 * event, and onSubscribe only from the landing text button.
 */
@Composable
fun AuthFlow(
    authDeeplinkParams: AuthDeeplinkParams,
    onSubscribe: () -> Unit,
    viewModel: AuthViewModel = hiltViewModel(),
    onAuthFinished: (AuthRepository.CustomerSession.CustomerExperience) -> Unit,
) {
    // Recomposes on each new state; everything below reads from this one snapshot.
    val uiState by viewModel.stateSourceFlow.collectAsState()
    // The only UI state held here rather than in the view model. Because remember holds it, it is
    // lost when the activity is recreated.
    var showCountryPicker by remember { mutableStateOf(false) }
    val phoneNumber = uiState.phoneNumber
    val context = LocalContext.current

    // Fed by the SMS_RETRIEVED receiver below; the user's consent result goes to
    // onSmsConsentResult.
    val smsConsentLauncher = rememberSmsConsentLauncher {
        viewModel.onSmsConsentResult(it)
    }

    // This launcher is not fired here. It is handed to AuthStateCollector, which launches it when
    // the view model emits LaunchPhoneHint.
    val launcherPhone = rememberPhoneHintLauncher {
        viewModel.onPhoneHintResult(it)
    }

    // Reruns only when a different params value arrives. Submission needs a complete pair, either
    // phone plus code or username plus password. For example, a phone number with a null code and
    // no username or password submits nothing.
    LaunchedEffect(authDeeplinkParams) {
        if ((authDeeplinkParams.phoneNumber != null && authDeeplinkParams.code != null) ||
            (authDeeplinkParams.username != null && authDeeplinkParams.password != null)
        ) {
            viewModel.submitViaDeeplink(authDeeplinkParams)
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so collection starts once when AuthFlow enters composition and is cancelled
    // when it leaves. The keyboard controller and launcher captured on this first run are the ones
    // used for the whole collection.
    LaunchedEffect(Unit) {
        AuthStateCollector(
            viewModel = viewModel,
            keyboardController = keyboardController,
            onAuthFinished = onAuthFinished,
            launcher = launcherPhone,
        ).collectState()
    }

    // Begins listening for an incoming SMS through the SMS User Consent API. A null sender accepts
    // a message from any number, and a match arrives later as the SMS_RETRIEVED broadcast handled
    // below.
    LaunchedEffect(Unit) {
        val client = SmsRetriever.getClient(context)
        client.startSmsUserConsent(null)
    }

    val eventTracker = LocalRideStore.current

    // Keyed on the whole stageAndStyle, so a change of style within the same stage logs the
    // stage's screen event again. Both code stages log the same Code sub-screen, and LANDING logs
    // nothing.
    LaunchedEffect(uiState.stageAndStyle) {
        when (uiState.stageAndStyle.stage) {
            AuthStage.LANDING -> Unit
            AuthStage.ENTER_PHONE_NUMBER ->
                eventTracker.track(TrackScreen(Screen.Login(Screen.LoginSubScreen.Phone)))
            AuthStage.ENTER_EMAIL ->
                eventTracker.track(TrackScreen(Screen.Login(Screen.LoginSubScreen.Email)))
            AuthStage.ENTER_PHONE_CODE ->
                eventTracker.track(TrackScreen(Screen.Login(Screen.LoginSubScreen.Code)))
            AuthStage.ENTER_EMAIL_CODE ->
                eventTracker.track(TrackScreen(Screen.Login(Screen.LoginSubScreen.Code)))
        }
    }

    // Receives the broadcast sent after startSmsUserConsent matches a message. Only a SUCCESS
    // status goes further; its extras then carry the system intent that shows the message and asks
    // the user to share it.
    SystemBroadcastReceiver("com.google.android.gms.auth.api.phone.SMS_RETRIEVED") { intent ->
        val extras = intent?.extras
        val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val consentIntent =
                extras?.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")
            if (consentIntent != null) {
                val packageManager = context.packageManager
                // Only launch consent screens that resolve to Google Play services
                if (consentIntent.resolveActivity(packageManager).packageName == "com.google.android.gms") {
                    // IntentSenderRequest needs an IntentSender, so the consent intent is wrapped
                    // in an immutable PendingIntent with a random request code below 9999.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        Random.nextInt(9999),
                        consentIntent,
                        PendingIntent.FLAG_IMMUTABLE,
                    )
                    smsConsentLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
                }
            }
        }
    }

    // Children draw in order: background first, then the stage screens, then the landing buttons,
    // with the country picker on top.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        AuthBackground()

        // All non-landing stages share this one sliding Surface. Moving between the entry and code
        // stages swaps the content inside it without replaying the slide; only leaving or
        // returning to LANDING animates it.
        SlideVisibility(
            visible = uiState.stageAndStyle.stage != AuthStage.LANDING,
        ) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                tonalElevation = 0.dp,
            ) {
                // The when is exhaustive over AuthStage, so adding a stage forces a branch here.
                when (uiState.stageAndStyle.stage) {
                    AuthStage.ENTER_PHONE_NUMBER -> PhoneEntryScreen(
                        country = uiState.currentCountry ?: AuthViewModel.defaultCountry,
                        phoneNumber = phoneNumber,
                        termsAccepted = uiState.termsTicked,
                        onPhoneNumberChange = { viewModel.setPhoneNumber(it) },
                        onCountryClick = { showCountryPicker = true },
                        onSubmit = { viewModel.submitPhoneNumber() },
                        buttonState = uiState.buttonState,
                        error = uiState.error,
                        onLoginWithEmail = { viewModel.goToEmail() },
                        onTermsChanged = { viewModel.setTermsAccepted(it) },
                    )
                    AuthStage.ENTER_EMAIL -> EmailEntryScreen(
                        email = uiState.email,
                        onEmailChange = { viewModel.setEmailAddress(it) },
                        onSubmit = { viewModel.submitEmailAddress() },
                        buttonState = uiState.buttonState,
                        error = uiState.error,
                        termsAccepted = uiState.termsTicked,
                        onTermsChanged = { viewModel.setTermsAccepted(it) },
                    )
                    // Both code stages share one screen, and the stage decides the details. On the
                    // email stage it shows the email and resend calls submitEmailAddress;
                    // otherwise it shows the phone number and resend calls submitPhoneNumberAgain.
                    // Every edit of the field is passed to submitCode, so the view model receives
                    // each partial code, and the field locks only while the submission state is
                    // SUBMITTING.
                    AuthStage.ENTER_PHONE_CODE, AuthStage.ENTER_EMAIL_CODE -> CodeEntryScreen(
                        code = uiState.code,
                        destination = if (uiState.stageAndStyle.stage == AuthStage.ENTER_EMAIL_CODE) uiState.email else phoneNumber,
                        isLoading = uiState.submissionState == AuthUiState.SubmissionState.SUBMITTING,
                        error = uiState.error,
                        onCodeChange = { viewModel.submitCode(it) },
                        onResendClicked = {
                            if (uiState.stageAndStyle.stage == AuthStage.ENTER_EMAIL_CODE) {
                                viewModel.submitEmailAddress()
                            } else {
                                viewModel.submitPhoneNumberAgain()
                            }
                        },
                        onCallMeClicked = { viewModel.callMe() },
                    )
                    AuthStage.LANDING -> Unit
                }
            }
        }

        // The landing buttons are wrapped twice, and both wrappers key on LANDING. As a result
        // they slide and fade together, with an 800 ms slide on exit.
        SlideInVisibility(
            visible = uiState.stageAndStyle.stage == AuthStage.LANDING,
        ) {
            ExpandVisibility(
                visible = uiState.stageAndStyle.stage == AuthStage.LANDING,
            ) {
                CenteredContent {
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            viewModel.goToPhone()
                        }
                    ) {
                        Text(text = stringResource(R.string.auth_landing_phone_cta))
                    }
                    Button(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            viewModel.goToEmail()
                        }
                    ) {
                        Text(text = stringResource(R.string.auth_landing_email_cta))
                    }
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = {
                            onSubscribe()
                        }
                    ) {
                        Text(text = stringResource(R.string.auth_login_subscribe_cta))
                    }
                }
            }
        }

        // The picker is composed only when a non-empty country list exists. With a null or empty
        // list, tapping the country chip sets showCountryPicker but nothing appears.
        val countries = uiState.countriesToChooseFrom
        if (!countries.isNullOrEmpty()) {
            FadeVisibility(
                visible = showCountryPicker,
            ) {
                // Stores the chosen country and closes the picker in the same callback.
                CountryPicker(countries) { country ->
                    viewModel.setCountry(country)
                    showCountryPicker = false
                }
            }
        }
    }

    // Exactly one back handler is composed for each stage except LANDING, which installs none
    // here.
    val stage = uiState.stageAndStyle.stage

    if (stage == AuthStage.ENTER_PHONE_NUMBER) {
        // On the phone stage, back first closes an open country picker; only a second press
        // returns to landing.
        TopBackHandler {
            if (showCountryPicker) {
                showCountryPicker = false
            } else {
                viewModel.backToLanding()
            }
        }
    } else if (stage == AuthStage.ENTER_PHONE_CODE) {
        TopBackHandler {
            viewModel.backFromCode()
        }
    } else if (stage == AuthStage.LANDING) {

    } else if (stage == AuthStage.ENTER_EMAIL) {
        TopBackHandler {
            viewModel.backFromEmail()
        }
    } else if (stage == AuthStage.ENTER_EMAIL_CODE) {
        TopBackHandler {
            viewModel.backFromEmailCode()
        }
    }
}

/**
 * Slides content in from and out to the right edge, because each lambda returns the full width as
 * the offset. For example, a 1080 px wide layout starts 1080 px to the right. Entry takes 700 ms;
 * exit takes 600 ms with LinearOutSlowInEasing.
 */
@Composable
fun SlideVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
    ) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween(
                durationMillis = 700,
            )
        ) {
            it
        },
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 600,
                easing = LinearOutSlowInEasing,
            )
        ) {
            it
        },
    ) {
        content()
    }
}

/**
 * Used for the country picker. It slides in from the right while fading up from 30% alpha, with
 * default timing, and exits by sliding right while fading to zero.
 */
@Composable
fun FadeVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween()
        ) {
            it
        } + fadeIn(
            initialAlpha = 0.3f,
        ),
        exit = slideOutHorizontally {
            it
        } + fadeOut(),
    ) {
        content()
    }
}

/**
 * A plain fade in and out with default timing. The landing buttons use it nested inside
 * SlideInVisibility.
 */
@Composable
fun ExpandVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
    ) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        content()
    }
}

/**
 * Slides in from and out to the right edge like SlideVisibility, but with a default entry tween
 * and an 800 ms exit.
 */
@Composable
fun SlideInVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            animationSpec = tween()
        ) {
            it
        },
        exit = slideOutHorizontally(
            animationSpec = tween(
                durationMillis = 800,
            )
        ) {
            it
        },
    ) {
        content()
    }
}

/**
 * Shows a title from a string resource and a subtitle in the secondary text colour, then adds
 * SpacingL so following content starts clear of the header. The ColumnScope receiver limits it to
 * column bodies such as CenteredContent.
 */
@Composable
fun ColumnScope.HeaderText(
    @StringRes textRes: Int,
    subtitle: String,
) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier
            .fillMaxWidth(),
        style = MaterialTheme.typography.headlineLarge,
    )
    Spacer(modifier = Modifier.height(RiderTheme.SpacingS))
    Text(
        text = subtitle,
        color = RiderTheme.colors.textSecondary,
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(modifier = Modifier.height(RiderTheme.SpacingL))
}

/**
 * Stateless code screen. It shows where the code was sent, a field that reports every change
 * through onCodeChange, and resend and call-me buttons. Only the field is disabled while
 * isLoading.
 */
@Composable
fun CodeEntryScreen(
    code: String,
    destination: String,
    isLoading: Boolean,
    error: AuthError?,
    onCodeChange: (String) -> Unit,
    onResendClicked: () -> Unit,
    onCallMeClicked: () -> Unit,
) {
    CenteredContent {
        Text(
            text = destination,
            style = MaterialTheme.typography.bodyLarge,
        )
        OutlinedTextField(
            value = code,
            onValueChange = onCodeChange,
            enabled = !isLoading,
            modifier = Modifier
                .fillMaxWidth(),
        )
        AuthErrorMessage(error = error)
        TextButton(onClick = onResendClicked) {
            Text(text = stringResource(R.string.auth_login_send_code_cta))
        }
        TextButton(onClick = onCallMeClicked) {
            Text(text = stringResource(R.string.auth_code_call_me_cta))
        }
    }
}

/**
 * Stateless email screen with the field, error line, terms checkbox and submit button in that
 * order. All values come from the caller, and every change goes back through the callbacks.
 */
@Composable
fun EmailEntryScreen(
    email: String,
    onEmailChange: (String) -> Unit,
    onSubmit: () -> Unit,
    buttonState: ButtonState,
    error: AuthError?,
    termsAccepted: Boolean,
    onTermsChanged: (Boolean) -> Unit,
) {
    CenteredContent {
        OutlinedTextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier
                .fillMaxWidth(),
        )
        AuthErrorMessage(error = error)
        TermsAndConditions(
            termsAccepted = termsAccepted,
            onTermsChanged = onTermsChanged,
        )
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.auth_login_send_code_cta))
        }
    }
}

/**
 * The country chip sits before the number field in one row. Tapping the chip only calls
 * onCountryClick; the caller decides whether a picker appears.
 */
@Composable
fun PhoneEntryScreen(
    country: Country,
    phoneNumber: String,
    termsAccepted: Boolean,
    onPhoneNumberChange: (String) -> Unit,
    onCountryClick: () -> Unit,
    onSubmit: () -> Unit,
    buttonState: ButtonState,
    error: AuthError?,
    onLoginWithEmail: () -> Unit,
    onTermsChanged: (Boolean) -> Unit,
) {
    CenteredContent {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CountryChip(
                country = country,
                onClick = {
                    onCountryClick()
                }
            )
            OutlinedTextField(
                value = phoneNumber,
                onValueChange = onPhoneNumberChange,
            )
        }
        AuthErrorMessage(error = error)
        TermsAndConditions(
            termsAccepted = termsAccepted,
            onTermsChanged = onTermsChanged,
        )
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.auth_login_send_code_cta))
        }
        TextButton(onClick = onLoginWithEmail) {
            Text(text = stringResource(R.string.auth_landing_email_cta))
        }
    }
}

/**
 * Always composes a Text, empty for a null error, so a line stays reserved and the layout does not
 * jump when an error appears.
 */
@Composable
fun AuthErrorMessage(
    error: AuthError?,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = when (error) {
                null -> ""
                AuthError.Network -> stringResource(R.string.general_network_error_short)
                AuthError.Server -> stringResource(R.string.general_server_error)
                AuthError.UnknownPhoneNumber -> stringResource(R.string.auth_login_error_phone_not_recognized)
                AuthError.WrongCode -> stringResource(R.string.auth_code_error_wrong)
                AuthError.UnknownEmail -> stringResource(R.string.login_email_error_unverified_message)
            },
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Builds one sentence holding two links: opening text, terms link, middle text, privacy link, then
 * a full stop. Each link is a URL annotation covering only its styled text.
 */
@Composable
fun TermsAndConditions(
    termsAccepted: Boolean,
    onTermsChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val linkStyle = SpanStyle(
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
    )
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.login_tandc_blurb_start))
        append(" ")
        // Each push is closed by the pop after the styled text. Without it, the annotation would
        // extend over the text that follows and make it clickable too.
        pushStringAnnotation("URL", stringResource(R.string.login_tandc_blurb_terms_url))
        withStyle(linkStyle) {
            append(stringResource(R.string.login_tandc_blurb_terms))
        }
        pop()
        append(" ")
        append(stringResource(R.string.login_tandc_blurb_middle))
        append(" ")
        pushStringAnnotation("URL", stringResource(R.string.login_tandc_blurb_privacy_url))
        withStyle(linkStyle) {
            append(stringResource(R.string.login_tandc_blurb_privacy))
        }
        pop()
        append(".")
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Checkbox(
            checked = termsAccepted,
            onCheckedChange = { isChecked ->
                onTermsChanged(isChecked)
            },
        )
        ClickableText(
            text = annotatedString,
            modifier = Modifier.fillMaxWidth(),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { annotation ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item)))
                    }
            },
        )
    }
}
