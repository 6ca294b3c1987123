/*
 * Builds an Amplify configuration for the Cognito auth plugin. Both when expressions have
 * Production as their subject, so the user pool id and the app client id are each read from
 * ConfigurationStorage. Those ids are spliced into a JSON template with a fixed region and the
 * CUSTOM_AUTH flow. AmplifyConfiguration.fromJson then turns the result into the returned
 * configuration.
 */
package app.auth

import app.config.AppConfigKey
import app.ui.state.ConfigurationStorage
import app.coroutines.AuthZeroAuthClient
import app.notifications.Environment2 as Environment
import com.amplifyframework.core.AmplifyConfiguration
import org.json.JSONObject

class GetAmplifyConfigurationUseCase(
    private val secrets: ConfigurationStorage,
    private val settings: AuthZeroAuthClient,
) {

    suspend fun getConfiguration(): AmplifyConfiguration {

        // The environment is fixed to production.
        val userPoolId = when (Environment.Production) {
            Environment.Development -> AppConfigKey.COGNITO_USER_POOL_ID.developmentValue
            Environment.Production -> secrets.readValue(AppConfigKey.COGNITO_USER_POOL_ID)
        }
        val appClientId = when (Environment.Production) {
            Environment.Development -> AppConfigKey.COGNITO_APP_CLIENT_ID.developmentValue
            Environment.Production -> secrets.readValue(AppConfigKey.COGNITO_APP_CLIENT_ID)
        }

        // The ids go into the text through string templates without escaping, so a quote or
        // backslash in either value makes the JSONObject constructor throw JSONException.
        val config = JSONObject(
            """
                    {
                        "auth": {
                            "plugins": {
                                "awsCognitoAuthPlugin": {
                                    "IdentityManager": {
                                        "Default": {}
                                    },
                                    "CognitoUserPool": {
                                        "Default": {
                                            "PoolId": "$userPoolId",
                                            "AppClientId": "$appClientId",
                                            "Region": "eu-central-1"
                                        }
                                    },
                                    "Auth": {
                                        "Default": {
                                            "authenticationFlowType": "CUSTOM_AUTH"
                                        }
                                    }
                                }
                            }
                        }
                    }
                """.trimIndent()
        )

        // The JSON holds only an auth section, so no other Amplify category gets configuration
        // from here.
        return AmplifyConfiguration.fromJson(config)
    }
}
