/*
 * Runs the full-screen companion-device pairing flow for a bike as Compose UI. The view model's
 * pairingState drives it. AnimatedPairingContent turns that state into the header and, once ready,
 * also composes the PairingScanner. PairingActions turns the same state into the one action button
 * below the image. StartScanButton and the scanner share a single PairingStateHolder: the button
 * writes Associating into it, and errors read back from it are logged to analytics and the view
 * model's error reporter. The skip button and every event from the view model's event bus both end
 * in onSkip.
 */
package co.velratix.pairing

import com.google.firebase.analytics.FirebaseAnalytics
import android.bluetooth.le.ScanFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import contracts.EnableBluetoothContract
import co.velratix.pairing.FullscreenCompanionDevicePairingViewModel.PairingState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import components.AppButton
import components.AppGhostButton
import components.AppListItem
import app.ui.ButtonState
import scanning.DefaultRiderPermissionScreenContent
import scanning.PairingScanner
import app.pairing.ui.PairingStateHolder
import scanning.RiderPermissionScreenContent
import scanning.rememberPairingStateHolder
import theme.AppAnimations
import theme.AppDimens
import app.resources.R

/**
 * Maps each pairing state to the header passed to content, animating between states with
 * AppAnimations.contentTransform. During a transition the lambda's state is the one being drawn,
 * which can differ from the outer argument. States that fall into else render nothing.
 */
@Composable
internal fun AnimatedPairingContent(
    state: PairingState?,
    pairingStateHolder: PairingStateHolder,
    companionDeviceManager: CompanionDeviceManager,
    onPaired: () -> Unit,
    onStartScan: (ScanFilter) -> Unit,
    content: @Composable (RiderPermissionScreenContent) -> Unit,
) {
    AnimatedContent(
        targetState = state,
        transitionSpec = AppAnimations.contentTransform,
        label = "",
    ) { state ->
        when (state) {
            is PairingState.PermissionGranted -> {
                // permissionItem supplies both the title and the rationale, so the header always
                // shows whichever permission the view model currently asks for.
                val androidPermissionItem = state.permissionItem
                content(
                    RiderPermissionScreenContent(
                        icon = painterResource(R.drawable.ic_bluetooth_white),
                        title = androidPermissionItem.title,
                        description = androidPermissionItem.rationale,
                    ),
                )
            }

            is PairingState.ReadyToPair -> {
                // The scanner is composed only in ReadyToPair, next to the header. Its success
                // callback ignores its argument and forwards this state's scan filter to
                // onStartScan. Its reset callback goes to onPaired.
                PairingScanner(
                    pairingStateHolder = pairingStateHolder,
                    companionDeviceManager = companionDeviceManager,
                    scanFilter = state.scanFilter,
                    onPairingSuccess = remember(onStartScan, state) {
                        { _ -> onStartScan(state.scanFilter) }
                    },
                    onResetState = onPaired,
                )
                content(
                    RiderPermissionScreenContent(
                        icon = painterResource(R.drawable.ic_bike_electric),
                        title = stringResource(R.string.bike_fullscreen_pairing_title),
                        description = stringResource(R.string.bike_home_pairing_required_message_no_name),
                    ),
                )
            }

            null -> {
                content(
                    RiderPermissionScreenContent(
                        icon = painterResource(R.drawable.ic_bike_electric),
                        title = stringResource(R.string.bike_fullscreen_pairing_title),
                        description = "",
                    ),
                )
            }

            // Idle is shown as Bluetooth being off, and PairingActions pairs it with
            // BluetoothEnableButton.
            PairingState.Idle -> {
                content(
                    RiderPermissionScreenContent(
                        icon = painterResource(R.drawable.ic_bluetooth_white),
                        title = stringResource(R.string.bike_pairing_bluetooth_off_title),
                        description = stringResource(R.string.bike_pairing_bluetooth_off_message),
                    ),
                )
            }

            else -> {}
        }
    }
}

/**
 * Hosts the pairing flow. It reads pairingState once per recomposition and feeds it to both
 * AnimatedPairingContent and PairingActions. It then stacks the header, an image, the action
 * button and a skip button, with fixed spacers between them.
 */
@Composable
fun FullscreenCompanionDevicePairing(
    companionDeviceManager: CompanionDeviceManager,
    onSkip: () -> Unit,
    viewModel: FullscreenCompanionDevicePairingViewModel = hiltViewModel(),
    onShowConnectivityTroubleshooting: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (RiderPermissionScreenContent) -> Unit = DefaultRiderPermissionScreenContent,
) {
    // Keyed on Unit, this collector starts once and lives as long as the composable. Every event,
    // whatever its value, calls onSkip.
    LaunchedEffect(Unit) {
        viewModel.eventBusFlow.collect { onSkip() }
    }
    // Composing on an SDK below O throws IllegalStateException from error(), so callers must show
    // this screen only on O or later.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        error("Companion Pairing unsupported in this sdk version")
    }
    Column(modifier = modifier) {
        val state by viewModel.pairingState.collectAsState()
        // Until the view model provides a filter, scan with an empty one
        val scanFilter = (state as? PairingState.ReadyToPair)?.scanFilter ?: ScanFilter.Builder().build()
        val pairingStateHolder = rememberPairingStateHolder(scanFilter)
        val pairingError = pairingStateHolder.error.value
        val context = LocalContext.current
        // The effect restarts only when pairingError changes. A null error does nothing, and an
        // equal error arriving again is not logged a second time because the key is unchanged.
        LaunchedEffect(pairingError) {
            if (pairingError != null) {
                // The analytics event and the reported exception carry only the error's toString
                // text.
                FirebaseAnalytics.getInstance(context).logEvent("vehicle_pairing_failed", bundleOf("error" to pairingError.toString()))
                viewModel.errorReporter.report(IllegalStateException(pairingError.toString()))
            }
        }
        AnimatedPairingContent(
            state = state,
            pairingStateHolder = pairingStateHolder,
            companionDeviceManager = companionDeviceManager,
            onPaired = onShowConnectivityTroubleshooting,
            onStartScan = { scanFilter -> viewModel.onStartScan(scanFilter) },
            content = content,
        )
        Spacer(modifier = Modifier.height(AppDimens.verticalSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.v1_finalassy_v2_1),
                contentDescription = null,
                modifier = Modifier.aspectRatio(1f),
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(AppDimens.verticalSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding),
        ) {
            // The settings callback builds its URI from a fixed package name rather than from the
            // context it receives.
            PairingActions(
                state = state,
                pairingStateHolder = pairingStateHolder,
                onOpenSettings = { context ->
                    // Opens the system settings page of the app
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", "co.velratix.rider", null),
                        )
                    )
                },
            )
        }
        Spacer(modifier = Modifier.height(AppDimens.verticalSpacing))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppDimens.horizontalPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Skip calls onSkip directly, the same callback the view model's events trigger.
            AppGhostButton(
                text = stringResource(R.string.bike_fullscreen_pairing_skip_action),
                onClick = onSkip,
            )
        }
        Spacer(modifier = Modifier.height(AppDimens.verticalSpacing))
    }
}

/**
 * Launches the system request to turn Bluetooth on. IgnoreBooleanLambda discards the result, so
 * this button does not react to whether the user agreed.
 */
@Composable
fun BluetoothEnableButton() {
    val launcher = rememberLauncherForActivityResult(EnableBluetoothContract(), IgnoreBooleanLambda)
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.bike_home_turn_on_bluetooth_cta),
        state = ButtonState.ENABLED,
        onClick = { launcher.launch(Unit) },
    )
}

/**
 * The first tap opens the system permission dialog. Once that dialog returns, whatever the
 * outcome, later taps open the app settings page instead.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRequestButton(
    state: PairingState.PermissionGranted,
    onOpenSettings: (Context) -> Unit,
) {
    // Held with remember, so the flag resets if this button leaves composition, for example when
    // the state moves away from PermissionGranted and back.
    var permissionsRequested by remember { mutableStateOf(false) }
    val androidPermission = state.permissionItem
    // A null list of required permissions is replaced by an empty list before the request state is
    // built.
    val permissionState =
        rememberMultiplePermissionsState(
            androidPermission.androidPermissionsRequired ?: emptyList()
        ) {
            // The callback receives the grant results but ignores them, so the flag flips on any
            // completed request.
            permissionsRequested = true
        }
    val context = LocalContext.current
    val showSettings = permissionsRequested
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = if (showSettings) {
            stringResource(R.string.bike_home_permissions_denied_cta)
        } else {
            state.permissionItem.ctaText
        },
        state = ButtonState.ENABLED,
        onClick = {
            if (showSettings) {
                // Permissions were already requested once, so send the user to the settings page for the app
                onOpenSettings(context)
            } else {
                // The first request goes through the system permission dialog
                permissionState.launchMultiplePermissionRequest()
            }
        },
    )
}

/**
 * Chooses the single action button for the current state. Null shows a disabled button with the
 * pairing text and NoOpAction. States that fall into else show no button.
 */
@Composable
fun PairingActions(
    state: PairingState?,
    pairingStateHolder: PairingStateHolder,
    onOpenSettings: (Context) -> Unit,
) {
    when (state) {
        PairingState.Idle -> BluetoothEnableButton()
        is PairingState.PermissionGranted -> {
            PermissionRequestButton(
                state = state,
                onOpenSettings = onOpenSettings,
            )
        }

        is PairingState.ReadyToPair -> {
            // This button receives the same pairingStateHolder that AnimatedPairingContent passes
            // to PairingScanner.
            StartScanButton(pairingStateHolder, state)
        }

        null -> {
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.bike_fullscreen_pairing_cta),
                state = ButtonState.DISABLED,
                onClick = NoOpAction,
            )
        }

        else -> {}
    }
}

/**
 * A tap writes Associating with the state's scan filter into the shared holder, which is also
 * handed to PairingScanner. While the holder stays Associating, the button shows SUBMITTING.
 */
@Composable
fun StartScanButton(
    pairingStateHolder: PairingStateHolder,
    state: PairingState.ReadyToPair,
) {
    AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.bike_fullscreen_pairing_cta),
        state = if (pairingStateHolder.state.value is PairingStateHolder.PairingState.Associating) {
            ButtonState.SUBMITTING
        } else {
            ButtonState.ENABLED
        },
        onClick = {
            pairingStateHolder.state.value = PairingStateHolder.PairingState.Associating(state.scanFilter)
        },
    )
}

/**
 * Wraps AppListItem with plain Text slots for title and description and passes icon through
 * unchanged.
 */
@Composable
fun PairingInfoHeader(
    icon: @Composable () -> Unit,
    title: String,
    description: String,
) {
    AppListItem(
        icon = icon,
        title = { Text(text = title) },
        subtitle = { Text(text = description) },
    )
}
