package co.velratix.rider.auth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.auth3.CognitoAuthorisationStateObservable
import app.auth3.CognitoLoginUseCase
import app.log.Logger2
import co.velratix.rider.AuthRepository
import com.amplifyframework.auth.AuthCategoryBehavior
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Consumer
import com.amplifyframework.kotlin.auth.Auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import navigation.Auth3ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PhoneNumberRulesTest {

    @Test
    fun unknownPhoneNumberShowsItsErrorOnThePhoneStage() = runBlocking {
        val viewModel = viewModel()
        viewModel.setState { it.copy(phoneNumber = "15100000000") }

        SubmitPhoneNumberCoroutine(viewModel).run()

        assertEquals(AuthUiState.AuthStage.ENTER_PHONE_NUMBER, viewModel.state.stageAndStyle.stage)
        assertEquals(AuthUiState.AuthError.UnknownPhoneNumber, viewModel.state.error)
        assertEquals(AuthUiState.SubmissionState.NONE, viewModel.state.submissionState)
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): AuthViewModel {
        val app = RuntimeEnvironment.getApplication()
        val logger = proxy<Logger2> { _, _ -> null }
        // Cognito knows no rider under any number.
        val auth = Auth(proxy<AuthCategoryBehavior> { name, args ->
            if (name == "signIn") (args!!.last() as Consumer<AuthException>).accept(AuthException.UserNotFoundException(null))
            null
        })
        return AuthViewModel(
            app,
            app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager,
            logger,
            CognitoLoginUseCase(logger, auth, CognitoAuthorisationStateObservable(auth, logger)),
            proxy<AuthRepository> { _, _ -> null },
            Auth3ActivityNavigator(),
            PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE),
            Dispatchers.Unconfined,
        )
    }
}
