package co.velratix.rider.more.internal

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alvaren.MenuStateCollector
import app.companion.CompanionDeviceManagerState
import app.coroutines.SuspendAction
import development.ApolloDumpCacheToLogsUseCase
import dorrivik.DorriVikUseCase
import app.auth.config.TriggerDiagnosticsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.log.Logger2

class AlvaRenViewModel(
    settingsStore: SuspendAction,
    rideSettings: TriggerDiagnosticsUseCase,
    appVersionProvider: ApolloDumpCacheToLogsUseCase,
    val dorriVikUseCase: DorriVikUseCase,
    val companionDeviceManagerState: CompanionDeviceManagerState,
    private val context: Context,
    val logger: Logger2
) : ViewModel() {
    /**
     * The constructor takes the Impl types, but they are stored as interfaces, so the rest of the
     * class sees only interface members.
     */
    private val settingsStore: SuspendAction = settingsStore
    private val rideSettings: TriggerDiagnosticsUseCase = rideSettings
    private val appVersionProvider: ApolloDumpCacheToLogsUseCase = appVersionProvider
    /**
     * Starts false, so the first combined state reports that nothing is loading.
     */
    val isLoading = MutableStateFlow(false)

    init {
        // Collection runs in viewModelScope until the ViewModel is cleared.
        viewModelScope.launch {
            MenuStateCollector(this@AlvaRenViewModel)
        }
    }

    /** Clears the Apollo cache and restarts the app (ClearCacheAndRestartUseCase). */
    val cacheResetter: SuspendAction get() = settingsStore
    val debugNonFatalTrigger: TriggerDiagnosticsUseCase get() = rideSettings
    val cacheLogDumper: ApolloDumpCacheToLogsUseCase get() = appVersionProvider
    /** Starts the short (30 s) and the official (90 s) fake rides. */
    val dorriVikStarter: DorriVikUseCase get() = dorriVikUseCase
    val appContext: Context get() = context
    /** Matches the FileProvider declared in the manifest. */
    val fileProviderAuthority: String get() = context.packageName + ".fileprovider"

    /** The logger writes through Timber as it goes and keeps no buffer, so there is nothing to flush. */
    fun flushLogs() = Unit
}
