/*
 * Keeps the settings menu's state in one MutableStateFlow. The version is read once at
 * construction, and three coroutines started in init fill in the rest separately: collectAccount,
 * the terms URL read from configuration, and the internal-menu flag taken from the session. Every
 * write goes through onchange. The sign-out, legal, terms and acknowledgement actions pass this
 * view model or a context to helpers that do the work.
 */
package co.velratix.rider.more

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apollo.usecase.AccountDataUseCase
import app.auth.LogOutUseCase
import app.config.AppConfigKey
import app.nav.OpenAcknowledgementsLambda
import app.nav.openLegalUrl
import app.nav.signOut
import app.ui.state.ConfigurationStorage
import co.velratix.rider.AuthRepository
import app.notifications.Environment2 as Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State and actions of the settings menu: the app version, the environment label, the internal
 * menu for users with internal feature access, the terms link and the signed-in user's id.
 */
class MoreViewModel(
    val sessionManager: AuthRepository,
    private val logOutUseCase: LogOutUseCase,
    context: Context,
    val featureFlags: AccountDataUseCase,
    val environmentProvider: ConfigurationStorage,
) : ViewModel() {

    data class MoreUiState(
        val version: String = "",
        val environment: Environment = Environment.Production,
        val showAlvaRen: Boolean = false,
        val termsUrl: String = "",
        val userId: String? = null,
    )

    /**
     * versionName may be null, so orEmpty gives an empty string in that case. The other fields
     * keep their defaults until the init coroutines set them.
     */
    val state = MutableStateFlow(
        MoreUiState(version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()),
    )
    val uiState: StateFlow<MoreUiState> = state

    init {
        viewModelScope.launch { collectAccount() }
        viewModelScope.launch {
            val termsUrl = environmentProvider.readValue(AppConfigKey.SETTINGS_TERMS_URL)
            onchange { copy(termsUrl = termsUrl) }
        }
        viewModelScope.launch {
            sessionManager.observeSession().collect { session ->
                val internal = (session as? AuthRepository.CustomerSession.AuthorizedSession)?.hasInternalFeatureAccess == true
                onchange { copy(showAlvaRen = internal) }
            }
        }
    }

    /**
     * update runs the transform against the latest value and retries if another writer got in
     * first, so each init coroutine keeps the fields the others set.
     */
    internal fun onchange(change: MoreUiState.() -> MoreUiState) = state.update(change)

    /**
     * Logs out through the use case first, then passes this view model to the navigation signOut
     * helper.
     */
    suspend fun signOut() {
        logOutUseCase.logOut()
        signOut(this)
    }

    suspend fun openLegal(context: Context) = openLegalUrl(context, this)

    fun openTerms(context: Context) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = OpenTermsContinuation(context, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun openAcknowledgements(context: Context) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = OpenAcknowledgementsLambda(context, null) as suspend CoroutineScope.() -> Unit)
    }
}
