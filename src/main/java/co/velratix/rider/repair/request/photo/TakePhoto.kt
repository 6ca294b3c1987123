/*
 * Builds the take-photo screen from the model's state. TakePhoto collects the model's state and
 * its one-shot events. It wraps each camera and button callback in a small handler that sends a
 * PhotoAction to the model. TakePhotoContent then shows the live camera or the captured photo,
 * depending on the current PhotoState. A camera permission prompt sits over the content until its
 * flag is cleared.
 */
package co.velratix.rider.repair.request.photo

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.camera.CameraCaptureScreen as CameraCapture
import app.help.DefaultPadding
import app.help.RiderTheme
import app.help.SpacingM
import app.permission.CameraPermissionPrompt
import app.resources2.StringResources
import app.runtime.stringResource
import snackbar.AppSnackbarHost
import app.ui.ButtonState
import app.ui.TextButton as PrimaryButton
import app.repair2.SecondaryButton
import app.ui.ScaffoldWithTopBar as TopBarScaffold
import coil.compose.rememberAsyncImagePainter as rememberImagePainter
import java.io.File

/**
 * Shows the captured photo above Continue and Retry buttons, clipped to the shape the camera view
 * uses.
 */
@Composable
fun PhotoTakenContent(
    modifier: Modifier = Modifier,
    photoUri: Uri,
    isSubmitting: Boolean,
    shape: Shape,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
) {
    Column(modifier) {
        // weight(1f, true) gives the image only the height left after the spacers and buttons, so
        // the buttons stay on screen; Crop fills that area and trims whatever overflows the shape.
        Image(
            painter = rememberImagePainter(photoUri),
            contentDescription = null,
            modifier =
                Modifier
                    .clip(shape)
                    .fillMaxSize()
                    .weight(1f, true),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(SpacingM))
        // While isSubmitting is true the button is in SUBMITTING state; otherwise it is ENABLED.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(StringResources.generic_continue),
            state = if (isSubmitting) ButtonState.SUBMITTING else ButtonState.ENABLED,
            onClick = onContinue,
        )
        Spacer(Modifier.height(SpacingM))
        SecondaryButton(
            text = stringResource(StringResources.general_retry),
            modifier = Modifier.fillMaxWidth(),
            onClick = onRetry,
        )
    }
}

/**
 * With no model passed, one is taken from LocalViewModelStoreOwner; checkNotNull throws
 * IllegalStateException with the given message when no owner is present.
 */
@Suppress("LongParameterList")
@Composable
fun TakePhoto(
    subtitle: String,
    photoDirectoryName: String,
    onNavigateUp: () -> Unit,
    savePhoto: (String) -> Unit,
    model: TakePhotoViewModel =
        viewModel(
            checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
        ),
) {
    // Reading state.value below makes the content recompose each time uiState emits.
    val state = model.uiState.collectAsState()
    val context = LocalContext.current

    // remember keeps a single SnackbarHostState across recompositions, so the collector and
    // AppSnackbarHost share it.
    val snackbarHostState = remember { SnackbarHostState() }

    // The text is resolved here during composition, because the collector only receives the
    // finished string.
    val message = stringResource(StringResources.dropoff_confirm_image_upload_failed)

    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; later changes to message or savePhoto do not reach the running collector.
    LaunchedEffect(Unit) {
        model.events.collect(
            PhotoUploadCollector(
                snackbarHostState = snackbarHostState,
                message = message,
                savePhoto = savePhoto,
                model = model,
            ),
        )
    }

    TopBarScaffold(
        title = {
            Text(text = stringResource(StringResources.repair_take_photo_title))
        },
        onNavigateUp = onNavigateUp,
        snackbarHost = {
            AppSnackbarHost(snackbarHostState)
        },
    ) { paddingValues ->
        Column(
            Modifier
                .padding(horizontal = DefaultPadding)
                .padding(paddingValues)
                .navigationBarsPadding(),
        ) {
            TakePhotoSubtitle(subtitle)
            Spacer(Modifier.height(SpacingM))
            // New handler objects are built on each recomposition; each one only forwards to the
            // model.
            TakePhotoContent(
                state = state.value,
                createFile =
                    PhotoDirectoryResolver(
                        context = context,
                        directoryName = photoDirectoryName,
                        model = model,
                    ),
                onPhotoTaken = PhotoPickedHandler(model = model),
                onError = PhotoErrorHandler(model = model),
                onContinue = ContinueHandler(model = model),
                onRetry = RetryHandler(model = model),
            )
        }

        // Shown when the screen opens until one of its callbacks hides it
        val showPermissionPrompt = remember { mutableStateOf(true) }
        // remember keyed on the flag's state object keeps the same two callback instances across
        // recompositions; OpenAppSettingsAction receives the State holder itself rather than its
        // current value.
        if (showPermissionPrompt.value) {
            CameraPermissionPrompt(
                OpenAppSettingsAction(context, state),
                remember(showPermissionPrompt) { ClearFlagFirst(showPermissionPrompt) },
                remember(showPermissionPrompt) { ClearFlagSecond(showPermissionPrompt) },
            )
        }
    }
}

/**
 * Chooses the body from the state: CapturingPhoto shows the camera, DisplayingPhoto shows the
 * preview with isLoading as the submitting flag, and any other state draws nothing.
 */
@Suppress("LongParameterList")
@Composable
fun TakePhotoContent(
    modifier: Modifier = Modifier,
    state: PhotoState,
    createFile: () -> File?,
    onPhotoTaken: (Uri) -> Unit,
    onError: (Throwable) -> Unit,
    onContinue: () -> Unit,
    onRetry: () -> Unit,
) {
    // The Int overload of RoundedCornerShape takes a percentage of the shorter side, so a 300 px
    // wide area gets corners of about 48 px; the camera and the preview share it.
    val shape = RoundedCornerShape(16)
    when (state) {
        is PhotoState.CapturingPhoto -> {
            CameraCapture(modifier, shape, createFile, onPhotoTaken, onError, false)
        }
        is PhotoState.DisplayingPhoto -> {
            PhotoTakenContent(modifier, state.photoUri, state.isLoading, shape, onContinue, onRetry)
        }
        else -> Unit
    }
}

/**
 * Full-width subtitle in the theme's secondary text colour and subtitle style.
 */
@Composable
fun TakePhotoSubtitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = RiderTheme.colors.textSecondary,
        style = RiderTheme.typography.subtitle,
    )
}
