// Stand-in: AWS Cognito (reached through Amplify v1's AWSCognitoAuthPlugin) can't be had here. This
// Amplify auth plugin, under the Cognito plugin's key, answers the app's custom-auth sign-in from
// the sign-in stand-in of the stub server (stubs/.../SignInStandIn, at the member API's host under
// /auth/): signIn asks for a code (or signs in at once with a password), confirmSignIn checks the
// code, fetchAuthSession hands out the kept tokens, signOut drops them. Everything else Amplify's
// auth offers is answered as not supported.
package app.auth3

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.config.AppConfigKey
import app.ui.state.ConfigurationStorage
import app.ui.state.CrashReportFiles
import com.amplifyframework.auth.AuthCodeDeliveryDetails
import com.amplifyframework.auth.AuthDevice
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.AuthPlugin
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.AuthSession
import com.amplifyframework.auth.AuthUser
import com.amplifyframework.auth.AuthUserAttribute
import com.amplifyframework.auth.AuthUserAttributeKey
import com.amplifyframework.auth.cognito.AWSCognitoAuthSession
import com.amplifyframework.auth.cognito.AWSCognitoUserPoolTokens
import com.amplifyframework.auth.options.AuthConfirmResetPasswordOptions
import com.amplifyframework.auth.options.AuthConfirmSignInOptions
import com.amplifyframework.auth.options.AuthConfirmSignUpOptions
import com.amplifyframework.auth.options.AuthResendSignUpCodeOptions
import com.amplifyframework.auth.options.AuthResendUserAttributeConfirmationCodeOptions
import com.amplifyframework.auth.options.AuthResetPasswordOptions
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignOutOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributeOptions
import com.amplifyframework.auth.options.AuthUpdateUserAttributesOptions
import com.amplifyframework.auth.options.AuthWebUISignInOptions
import com.amplifyframework.auth.result.AuthResetPasswordResult
import com.amplifyframework.auth.result.AuthSessionResult
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.auth.result.AuthSignUpResult
import com.amplifyframework.auth.result.AuthUpdateAttributeResult
import com.amplifyframework.auth.result.step.AuthNextSignInStep
import com.amplifyframework.auth.result.step.AuthSignInStep
import com.amplifyframework.core.Action
import com.amplifyframework.core.Consumer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class CognitoStandInPlugin : AuthPlugin<Void?>() {
    private lateinit var context: Context
    private val worker = Executors.newSingleThreadExecutor()
    private val store get() = context.getSharedPreferences("cognito_stand_in", Context.MODE_PRIVATE)

    // The user whose code is awaited between signIn and confirmSignIn.
    private var pendingUsername: String? = null

    override fun getPluginKey() = "awsCognitoAuthPlugin"

    /**
     * pluginConfiguration is ignored in this stub, whereas the AWS Cognito plugin configures its
     * client from that JSON.
     */
    override fun configure(pluginConfiguration: JSONObject?, context: Context) {
        this.context = context.applicationContext
    }

    /**
     * This stub has no escape hatch and returns null, while the Amplify v1 Cognito plugin returns
     * its AWSMobileClient.
     */
    override fun getEscapeHatch(): Void? = null

    override fun getVersion() = "stand-in"

    /** POSTs to the stand-in; an answer with "error" becomes the AuthException of that name. */
    private fun post(path: String, body: JSONObject): JSONObject {
        val memberApi = runBlocking { ConfigurationStorage(context, CrashReportFiles()).readValue(AppConfigKey.MEMBER_API_URL) }
        val connection = URL(memberApi.removeSuffix("/graphql") + "/auth/" + path).openConnection() as HttpURLConnection
        val answer = try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            JSONObject(stream.bufferedReader().readText())
        } catch (e: IOException) {
            throw AuthException.SessionUnavailableOfflineException(e)
        } finally {
            connection.disconnect()
        }
        when (answer.optString("error")) {
            "" -> return answer
            "UserNotFoundException" -> throw AuthException.UserNotFoundException(null)
            "CodeMismatchException" -> throw AuthException.CodeMismatchException(null)
            "NotAuthorizedException" -> throw AuthException.NotAuthorizedException(null)
            "SessionExpiredException" -> throw AuthException.SessionExpiredException()
            else -> throw AuthException(answer.getString("error"), "Sign-in stand-in")
        }
    }

    private fun <T : Any> run(onSuccess: Consumer<T>, onError: Consumer<AuthException>, block: () -> T) {
        worker.execute {
            val result = try {
                block()
            } catch (e: AuthException) {
                onError.accept(e)
                return@execute
            }
            onSuccess.accept(result)
        }
    }

    private fun keep(tokens: JSONObject): AuthSignInResult {
        store.edit()
            .putString("username", tokens.getString("username"))
            .putString("userId", tokens.getString("userId"))
            .putString("accessToken", tokens.getString("accessToken"))
            .putString("idToken", tokens.getString("idToken"))
            .putString("refreshToken", tokens.getString("refreshToken"))
            .apply()
        pendingUsername = null
        return AuthSignInResult(true, AuthNextSignInStep(AuthSignInStep.DONE, emptyMap(), null))
    }

    override fun signIn(username: String?, password: String?, options: AuthSignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) =
        run(onSuccess, onError) {
            val answer = post("signin", JSONObject().put("username", username).put("password", password))
            if (answer.has("accessToken")) {
                keep(answer)
            } else {
                pendingUsername = username
                AuthSignInResult(false, AuthNextSignInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, emptyMap(), null))
            }
        }

    override fun signIn(username: String?, password: String?, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) =
        signIn(username, password, AuthSignInOptions.defaults(), onSuccess, onError)

    // The custom challenge is answered twice: first with the channel ("sms" or "email"), then with
    // the code that was sent.
    override fun confirmSignIn(challengeResponse: String, options: AuthConfirmSignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) =
        run(onSuccess, onError) {
            val username = pendingUsername ?: throw AuthException.SignedOutException()
            if (challengeResponse == "sms" || challengeResponse == "email") {
                AuthSignInResult(false, AuthNextSignInStep(AuthSignInStep.CONFIRM_SIGN_IN_WITH_CUSTOM_CHALLENGE, emptyMap(), null))
            } else {
                keep(post("confirm", JSONObject().put("username", username).put("code", challengeResponse)))
            }
        }

    override fun confirmSignIn(challengeResponse: String, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) =
        confirmSignIn(challengeResponse, AuthConfirmSignInOptions.defaults(), onSuccess, onError)

    /**
     * The kept tokens are handed back as they are and never refreshed, unlike the Cognito plugin,
     * which refreshes expired tokens.
     */
    override fun fetchAuthSession(onSuccess: Consumer<AuthSession>, onError: Consumer<AuthException>) =
        run(onSuccess, onError) {
            val access = store.getString("accessToken", null)
            if (access == null) {
                AWSCognitoAuthSession(false, AuthSessionResult.failure(AuthException.SignedOutException()), AuthSessionResult.failure(AuthException.SignedOutException()),
                    AuthSessionResult.failure(AuthException.SignedOutException()), AuthSessionResult.failure(AuthException.SignedOutException()))
            } else {
                AWSCognitoAuthSession(true, AuthSessionResult.success(store.getString("userId", null)!!), AuthSessionResult.failure(AuthException.SignedOutException()),
                    AuthSessionResult.success(store.getString("userId", null)!!),
                    AuthSessionResult.success(AWSCognitoUserPoolTokens(access, store.getString("idToken", null)!!, store.getString("refreshToken", null)!!)))
            }
        }

    override fun getCurrentUser(): AuthUser? = store.getString("userId", null)?.let { AuthUser(it, store.getString("username", null)!!) }

    override fun signOut(onSuccess: Action, onError: Consumer<AuthException>) = signOut(AuthSignOutOptions.builder().build(), onSuccess, onError)

    /**
     * options are ignored in this stub, so a global sign-out is never requested as the Cognito
     * plugin would do.
     */
    override fun signOut(options: AuthSignOutOptions, onSuccess: Action, onError: Consumer<AuthException>) =
        run({ onSuccess.call() }, onError) {
            val access = store.getString("accessToken", null) ?: throw AuthException.SignedOutException()
            post("signout", JSONObject().put("accessToken", access))
            store.edit().clear().apply()
        }

    private fun unsupported(onError: Consumer<AuthException>) =
        onError.accept(AuthException("Not offered by the sign-in stand-in", "Only the custom-auth sign-in is served"))

    override fun signUp(username: String, password: String, options: AuthSignUpOptions, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmSignUp(username: String, code: String, options: AuthConfirmSignUpOptions, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmSignUp(username: String, code: String, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendSignUpCode(username: String, options: AuthResendSignUpCodeOptions, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendSignUpCode(username: String, onSuccess: Consumer<AuthSignUpResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithWebUI(callingActivity: Activity, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun signInWithWebUI(callingActivity: Activity, options: AuthWebUISignInOptions, onSuccess: Consumer<AuthSignInResult>, onError: Consumer<AuthException>) = unsupported(onError)
    /**
     * Does nothing in this stub, whereas the Cognito plugin completes a hosted UI sign-in from the
     * returned intent.
     */
    override fun handleWebUISignInResponse(intent: Intent?) = Unit
    override fun rememberDevice(onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun forgetDevice(onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun forgetDevice(device: AuthDevice, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun fetchDevices(onSuccess: Consumer<List<AuthDevice>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resetPassword(username: String, options: AuthResetPasswordOptions, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resetPassword(username: String, onSuccess: Consumer<AuthResetPasswordResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmResetPassword(newPassword: String, confirmationCode: String, options: AuthConfirmResetPasswordOptions, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmResetPassword(newPassword: String, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updatePassword(oldPassword: String, newPassword: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun fetchUserAttributes(onSuccess: Consumer<List<AuthUserAttribute>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttribute(attribute: AuthUserAttribute, options: AuthUpdateUserAttributeOptions, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttribute(attribute: AuthUserAttribute, onSuccess: Consumer<AuthUpdateAttributeResult>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttributes(attributes: List<AuthUserAttribute>, options: AuthUpdateUserAttributesOptions, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun updateUserAttributes(attributes: List<AuthUserAttribute>, onSuccess: Consumer<Map<AuthUserAttributeKey, AuthUpdateAttributeResult>>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, options: AuthResendUserAttributeConfirmationCodeOptions, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun resendUserAttributeConfirmationCode(attributeKey: AuthUserAttributeKey, onSuccess: Consumer<AuthCodeDeliveryDetails>, onError: Consumer<AuthException>) = unsupported(onError)
    override fun confirmUserAttribute(attributeKey: AuthUserAttributeKey, confirmationCode: String, onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
    override fun deleteUser(onSuccess: Action, onError: Consumer<AuthException>) = unsupported(onError)
}
