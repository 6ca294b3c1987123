package co.velratix.rider

import android.content.Context
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.results.Tokens
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * AWSMobileClient as Amplify's Cognito plugin fills it on a device: its tokens are those of the signed-in user pool
 * session, which here the sign-in stand-in plugin (app.auth3.CognitoStandInPlugin) keeps. The app reads a member's
 * internal access from the access token's "cognito:groups" (the stand-in puts the account's "groups" there). A test
 * class names it with `@Config(shadows = [ShadowAWSMobileClient::class], instrumentedPackages = ["com.amazonaws.mobile.client"])`
 * and gives the member `driver.server.store.map("account")["groups"] = listOf("employees")` before signing in.
 */
@Implements(AWSMobileClient::class)
class ShadowAWSMobileClient {
    @Implementation
    fun getTokens(): Tokens {
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("cognito_stand_in", Context.MODE_PRIVATE)
        val access = kept.getString("accessToken", null) ?: throw Exception("You must be signed-in with Cognito Userpools to be able to use getTokens")
        return Tokens(access, kept.getString("idToken", null), kept.getString("refreshToken", null))
    }
}
