/*
 * Checks sign-in rules against the real deep-link, error-mapping and Cognito code paths, with Java
 * dynamic proxies in place of the logger and the Amplify auth behaviour. Magic links are matched
 * through navDeepLink patterns, and Auth0 failures go through AuthErrorMapper. Code confirmation
 * runs through CognitoConfirmCodeUseCase, which shares one Auth with a
 * CognitoAuthorisationStateObservable, so the replay cache of that observable's authorisationState
 * shows whether a confirmation emitted any state.
 */
package app.auth

import android.net.Uri
import app.auth2.AuthErrorMapper
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoConfirmCodeUseCase
import app.auth5.AuthStateSource.AuthState
import app.auth5.OperationResult
import app.log.Logger2
import com.amplifyframework.auth.AuthCategoryBehavior
import com.auth0.android.authentication.AuthenticationException
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.core.Consumer
import com.amplifyframework.kotlin.auth.Auth
import androidx.navigation.navDeepLink
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {

    @Test
    fun magicLinksCarryCodeAndPhoneOrUsernameAndPassword() {
        // getMatchingArguments returns null when the URI does not fit the pattern, so the !! fails
        // the test there; the query key phone_number comes back under the argument name
        // phoneNumber.
        val codeLink = navDeepLink(HttpsCodePhoneNumberDeepLink)
            .getMatchingArguments(Uri.parse("https://app.example/l?code=123456&phone_number=4915112345678"), emptyMap())!!
        assertEquals("123456", codeLink.getString("code"))
        assertEquals("4915112345678", codeLink.getString("phoneNumber"))

        // This pattern uses the custom scheme and carries the credentials as plain query
        // arguments.
        val credentialsLink = navDeepLink(RideDeepLinkCredentials)
            .getMatchingArguments(Uri.parse("exampleapp://l?username=rider&password=secret"), emptyMap())!!
        assertEquals("rider", credentialsLink.getString("username"))
        assertEquals("secret", credentialsLink.getString("password"))
    }

    @Test
    fun wrongCodeIsReportedAsIncorrectCodeAndDoesNotAuthorise() = runBlocking {
        // The fake answers confirmSignIn only through the error consumer, with a
        // CodeMismatchException.
        val auth = cognito { _, onError -> onError.accept(AuthException.CodeMismatchException(null)) }
        val state = CognitoAuthorisationStateObservable(auth, logger)

        val result = CognitoConfirmCodeUseCase(state, logger, auth).confirmCode("000000")

        assertEquals(OperationResult.Failure(OperationResult.ErrorKind.IncorrectCode), result)
        // An empty replay cache means the observable emitted no authorisation state at all for the
        // rejected code.
        assertTrue(state.authorisationState.replayCache.isEmpty())
    }

    @Test
    fun auth0FailuresMapByStatus() {
        // Local helper that wraps a status code in an AuthenticationException and keeps only the
        // mapped ErrorKind.
        fun kind(status: Int) = AuthErrorMapper.toAuthError(AuthenticationException("invalid_grant", status)).error
        assertEquals(OperationResult.ErrorKind.IncorrectCode, kind(403))
        assertEquals(OperationResult.ErrorKind.ServerError, kind(503))
        // A status of 0 is expected to map to NetworkError, apart from the HTTP 403 and 503 cases
        // above.
        assertEquals(OperationResult.ErrorKind.NetworkError, kind(0))
    }

    @Test
    fun rightCodeAuthorises() = runBlocking {
        // isSignedIn true with next step DONE is the result the fake hands to the success
        // consumer.
        val done = AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, emptyMap(), null))
        val auth = cognito { onResult, _ -> onResult.accept(done) }
        val state = CognitoAuthorisationStateObservable(auth, logger)

        val result = CognitoConfirmCodeUseCase(state, logger, auth).confirmCode("123456")

        assertEquals(OperationResult.Success, result)
        // Exactly one state, Authorized, is replayed after the accepted code.
        assertEquals(listOf(AuthState.Authorized), state.authorisationState.replayCache)
    }

    /**
     * Every logger call returns null; a proxy returning null from a method with a primitive return
     * type throws NullPointerException, so this only works while the Logger2 methods called return
     * objects or Unit.
     */
    private val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2

    /** Answers confirmSignIn through the given block, as the Cognito plugin would. */
    @Suppress("UNCHECKED_CAST")
    private fun cognito(confirm: (Consumer<AuthSignInResult>, Consumer<AuthException>) -> Unit): Auth {
        // All calls on the proxied behaviour return null. Only confirmSignIn runs the block,
        // taking the second-to-last argument as the success consumer and the last as the error
        // consumer, so the callbacks must be the trailing parameters. Auth wraps the behaviour in
        // the coroutine API that the use case calls.
        val behavior = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthCategoryBehavior::class.java)) { _, method, args ->
            if (method.name == "confirmSignIn") confirm(args[args.size - 2] as Consumer<AuthSignInResult>, args.last() as Consumer<AuthException>)
            null
        } as AuthCategoryBehavior
        return Auth(behavior)
    }
}
