package co.velratix.rider.auth

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import apollo.LazyApolloClient
import app.analytics3.ErrorListener
import app.apollo.usecase.CoreStateUseCase
import app.apollo.usecase.SendLocaleUseCase
import app.apollo.usecase.SendPushTokenUseCase
import app.auth.AuthCoroutineLauncher
import app.auth.CleanUpAccountUseCase
import app.auth.ContextHolder
import app.auth.LogOutUseCase
import app.auth.SessionManager
import app.auth.config.Auth0AudienceProvider
import app.auth.config.AuthSettingsProvider
import app.auth2.AuthZeroFactory
import app.auth2.CredentialsManagerWrapper
import app.auth3.CognitoAuthInterceptor
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoConfirmCodeUseCase
import app.auth3.CognitoLoginUseCase
import app.auth3.CognitoSignOutUseCase
import app.auth3.CognitoStandInPlugin
import app.auth3.CognitoUsernameAndPasswordUseCase
import app.auth5.RetrieveAndStoreCredentialsUseCase
import app.auth5.RetrieveAndStoreCredentialsViaEmailUseCase
import app.companion.CompanionDeviceManagerState
import app.context.AppContextProvider
import app.config.MobileConfiguration
import app.coroutines.AuthZeroAuthClient
import app.coroutines.CacheUseCase
import app.feedback.DeliveryFeedbackMapper
import app.feedback.RepairStatusStore
import app.flags2.FeatureFlag
import app.flow.AppCoroutineDispatchers
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.notifications.Environment2
import app.permissions.LockConnectionConfig
import app.push.PushTokenFetcher
import app.requestheaders.HeaderEncoder
import app.session.AuthProviderResolver
import app.session.CommonClearCredentialsUseCase
import app.settings.AppSettingsStore
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.amplifyframework.kotlin.auth.Auth
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.braze.Braze
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.segment.analytics.Analytics
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import featureflags2.flagStore
import java.lang.reflect.Proxy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/**
 * The app's sign-in graph as AppComponent assembles it (session manager, Cognito use cases, Apollo
 * client with its auth interceptor), against the stub server and its sign-in stand-in, reached
 * through the Amplify auth plugin stand-in. Cognito sign-in is switched on through the internal
 * feature-flag store, as the app's feature-flag screen does.
 */
class SignInGraph(val server: StubServer = StubServer(0)) {
    /**
     * The test's Robolectric application; each Android-facing object below is built on it.
     */
    val app: Application = RuntimeEnvironment.getApplication()
    val logger = CrashReportFiles()
    /**
     * runBlocking makes both writes finish before the next property is initialized: the member API
     * URL points at the stub server, and the internal flag store has CognitoAuth set to true.
     */
    val settings = ConfigurationStorage(app, logger).also {
        runBlocking {
            it.updateFromApi(MobileConfiguration(memberApiUrl = server.graphqlUrl(), auth0Domain = "auth0.stub", auth0ClientId = "stub-client"))
            app.flagStore.edit { prefs -> prefs[booleanPreferencesKey(FeatureFlag.CognitoAuth.key)] = true }
        }
        // FirebaseApp keeps its default app for the whole process, so it is initialized only if no
        // app exists yet, for example when an earlier test already built a graph.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Grants INTERNET on the shadow application, so permission checks made by the network
        // stack pass.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET)
    }
    val auth = Auth(CognitoStandInPlugin().apply { configure(null, app) })
    /**
     * syncState runs once here, blocking, so the observable already holds the plugin's state when
     * the sign-out use case, the interceptor and the session manager receive it.
     */
    val cognitoState = CognitoAuthorisationStateObservable(auth, logger).also { runBlocking { it.syncState() } }
    val authZero = AuthZeroFactory(Auth0AudienceProvider(settings), AuthZeroAuthClient(app)) { ContextHolder(app) }
    /**
     * Reaches AuthProviderResolver together with cognitoState, and also the clear-credentials use
     * case that runs on logout.
     */
    val authZeroCredentials = CredentialsManagerWrapper(CredentialsManagerWrapper.AuthZeroCredentialsManagerWrapperParams(authZero, Dispatchers.IO))
    val signOut = CognitoSignOutUseCase(cognitoState, auth, logger)
    /** While set, the member API answers every request with 503, as while it is down. */
    var memberApiDown = false
    /**
     * The single member API client: CoreStateUseCase, SendPushTokenUseCase, SendLocaleUseCase and
     * LogOutUseCase all take it, so the outage switch and the Cognito interceptor apply to every
     * request they make.
     */
    val lazyClient = LazyApolloClient(
        object : HttpInterceptor {
            // memberApiDown is read on each request, so flipping it mid-test affects the next
            // request without rebuilding the client; while it is set, chain.proceed is never
            // called and the request does not reach the server.
            override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain) =
                if (memberApiDown) HttpResponse.Builder(503).build() else chain.proceed(request)
        },
        CognitoAuthInterceptor(logger, auth, signOut, AuthProviderResolver(cognitoState, authZeroCredentials)),
        LocaleHeaderInterceptor(), ApplicationHeaderInterceptor(HeaderEncoder(app)), OkHttpClient(), app, logger,
        AuthSettingsProvider(settings), AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.Default, Dispatchers.Main),
    ) { Environment2.Production }
    /**
     * Shared by cleanUp and CoreStateUseCase; with the default answer, every call on it returns
     * null.
     */
    private val companionDevices = proxy<CompanionDeviceManagerState>()
    /**
     * The same cleanUp goes both to AuthCoroutineLauncher and to the SessionManager; the
     * CacheUseCase proxy answers true to every call.
     */
    private val cleanUp = CleanUpAccountUseCase(logger, proxy<CacheUseCase> { true }, companionDevices)
    val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), proxy { true })
    /**
     * Arguments are positional and must follow the SessionManager constructor's order; the two
     * credential-retrieval use cases are proxies answering null.
     */
    val sessionManager = SessionManager(
        logger,
        CognitoConfirmCodeUseCase(cognitoState, logger, auth),
        proxy<RetrieveAndStoreCredentialsUseCase>(),
        proxy<RetrieveAndStoreCredentialsViaEmailUseCase>(),
        CognitoUsernameAndPasswordUseCase(auth, cognitoState),
        CoreStateUseCase(lazyClient, logger, DeliveryFeedbackMapper(app), RepairStatusStore(app), cognitoState, companionDevices),
        SendPushTokenUseCase(lazyClient, logger, proxy { true }, AppContextProvider(app)),
        SendLocaleUseCase(lazyClient, logger),
        AuthCoroutineLauncher(CommonClearCredentialsUseCase(authZeroCredentials, signOut), cleanUp, LogOutUseCase(lazyClient, PushTokenFetcher(), logger)),
        cognitoState,
        Analytics.Builder(app, "stand-in").tag(java.util.UUID.randomUUID().toString()).build(),
        proxy<ErrorListener>(),
        FirebaseAnalytics.getInstance(app),
        proxy { false },
        cleanUp,
        object : LockConnectionConfig {
            // Emits NoneConfig once and then completes.
            override fun observeConnectionConfig() = flowOf<LockConnectionConfig.ConnectionConfig>(LockConnectionConfig.ConnectionConfig.NoneConfig)
        },
        AppSettingsStore(app),
        Braze.getInstance(app),
        flags,
    )

    /**
     * Each call builds a new AuthViewModel over the same sessionManager, auth and cognitoState, so
     * anything a sign-in leaves behind lives in those shared objects and not in the view model.
     */
    fun viewModel() = AuthViewModel(
        app,
        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager,
        logger,
        CognitoLoginUseCase(logger, auth, cognitoState),
        sessionManager,
        navigation.Auth3ActivityNavigator(),
        PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE),
        Dispatchers.Main,
    )

    /** Signs in through the sign-in screen's email (backup login) stage; the finished customer experience. */
    fun signInByEmail(email: String): co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience {
        val viewModel = viewModel()
        val effects = mutableListOf<AuthEvent>()
        // The collector is launched before any call that can emit, so AuthFinished cannot be
        // missed; it runs on viewModelScope and only makes progress while await idles the main
        // looper.
        viewModel.viewModelScope.launch { viewModel.effectFlow.collect { effects += it } }
        viewModel.goToEmail()
        viewModel.setEmailAddress(email)
        viewModel.setTermsAccepted(true)
        // Waiting until the state shows the address, the ticked terms and the ENTER_EMAIL stage
        // means submitEmailAddress acts on the settled input.
        await { viewModel.state.takeIf { it.email == email && it.termsTicked && it.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL } }
        viewModel.submitEmailAddress()
        val code = await { server.signIn.codeFor(email) }
        await { viewModel.state.takeIf { it.stageAndStyle.stage == AuthUiState.AuthStage.ENTER_EMAIL_CODE } }
        // Called only after the state reached ENTER_EMAIL_CODE, so the code is submitted on the
        // code stage.
        viewModel.submitCode(code)
        // Returns the customerStage of the first AuthFinished; if none arrives within the
        // deadline, await throws.
        return await { effects.filterIsInstance<AuthEvent.AuthFinished>().firstOrNull()?.customerStage }
    }

    /** Runs the main looper until [block] gives a value (view-model work runs on it). */
    fun <T> await(block: () -> T?): T {
        // Wall-clock deadline of 10 seconds. Each round idles the looper, checks block and sleeps
        // 20 ms, so a value that appears on the third round returns after about 40 ms of sleep.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs only the main-looper tasks that are due now; it does not move the looper's
            // clock forward to delayed tasks.
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(20)
        }
        // Throws IllegalStateException, which fails the calling test.
        error("timed out")
    }

    /**
     * proxy builds a java.lang.reflect.Proxy for interface T. The handler ignores the arguments
     * and returns answer(methodName), so proxy<CacheUseCase> { true } returns true from each of
     * its methods.
     */
    companion object {
        /** An interface implementation whose every call answers [answer] (loggers, unused callbacks). */
        inline fun <reified T> proxy(crossinline answer: (String) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T
    }
}
