package co.velratix.rider.inactive

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.log.Logger2
import co.velratix.rider.fragment.RideFragment
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveHomeEvent
import co.velratix.rider.inactive.InactiveHomeViewModel.InactiveState
import co.velratix.rider.inactive.InactiveHomeViewModel.UiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow

/** The latest rides, empty until they are loaded. */
val UiState.rides: ImmutableList<RideFragment> get() = latestRides ?: persistentListOf()

/** The rider's first name shown on the inactive homes. */
val InactiveState.riderName: String get() = firstName


/** Logs a plain message at info level. */
internal fun Logger2.log(message: String) = info(message)

/** Logs an error. */
internal fun Logger2.logError(t: Throwable) = error(t)

/**
 * Handles the inactive home's effects: a fetched resubscribe link opens in the browser; a fetch
 * error is shown in the snackbar.
 */
@Composable
fun ResubscribeEffectsHandler(snackbarHostState: SnackbarHostState, effects: Flow<InactiveHomeEvent>) {
    val context = LocalContext.current
    LaunchedEffect(effects) {
        effects.collect { event ->
            when (event) {
                is InactiveHomeEvent.ResubscribeLinkFetched ->
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(event.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                is InactiveHomeEvent.ResubscribeFetchError ->
                    snackbarHostState.showSnackbar(context.getString(app.resources2.StringResources.generic_error_message))
                is InactiveHomeEvent.SimpleEvent -> Unit
            }
        }
    }
}

@Composable
fun CollectSnackbarFlow(snackbarHostState: SnackbarHostState, effects: Flow<InactiveHomeEvent>) =
    ResubscribeEffectsHandler(snackbarHostState, effects)

/** The dropped-off state the previews show. */
val droppedOffPreviewState = InactiveState.DroppedOffPreviously("Dancer")
