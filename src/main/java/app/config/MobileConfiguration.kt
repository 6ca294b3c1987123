/*
 * Holds the parsed configuration as nullable fields and lets callers read any entry by
 * AppConfigKey as a non-null String. Every field defaults to null, so a value the JSON leaves out
 * and an explicit null both give the key's production default. minVersion has no AppConfigKey and
 * can only be read as a property.
 */
package app.config

/**
 * The mobile configuration as GET android-app.json sends it, read by Gson with snake_case names
 * (memberApiUrl reads "member_api_url"). A value the server leaves out stays at its production
 * default.
 */
class MobileConfiguration(
    val memberApiUrl: String? = null,
    val becomeAMemberUrl: String? = null,
    val restartMembershipUrl: String? = null,
    val settingsLegalUrl: String? = null,
    val settingsTermsUrl: String? = null,
    val settingsPartnershipsUrl: String? = null,
    val settingsBusinessUrl: String? = null,
    val accessoriesUrl: String? = null,
    val cognitoUserPoolId: String? = null,
    val cognitoAppClientId: String? = null,
    val auth0Domain: String? = null,
    val auth0ClientId: String? = null,
    val auth0Audience: String? = null,
    val minVersion: String? = null,
    val mobileConfigurationUrl: String? = null,
    val weatherApiUrl: String? = null,
) {
    /**
     * The when covers all fifteen AppConfigKey constants without an else branch, and its nullable
     * result is replaced by productionDefault. For example, a configuration with only memberApiUrl
     * set returns that value for MEMBER_API_URL and the production default for WEATHER_API_URL.
     */
    operator fun get(key: AppConfigKey): String = when (key) {
        AppConfigKey.MEMBER_API_URL -> memberApiUrl
        AppConfigKey.BECOME_A_MEMBER_URL -> becomeAMemberUrl
        AppConfigKey.RESTART_MEMBERSHIP_URL -> restartMembershipUrl
        AppConfigKey.SETTINGS_LEGAL_URL -> settingsLegalUrl
        AppConfigKey.SETTINGS_TERMS_URL -> settingsTermsUrl
        AppConfigKey.SETTINGS_PARTNERSHIPS_URL -> settingsPartnershipsUrl
        AppConfigKey.SETTINGS_BUSINESS_URL -> settingsBusinessUrl
        AppConfigKey.ACCESSORIES_URL -> accessoriesUrl
        AppConfigKey.COGNITO_USER_POOL_ID -> cognitoUserPoolId
        AppConfigKey.COGNITO_APP_CLIENT_ID -> cognitoAppClientId
        AppConfigKey.AUTH0_DOMAIN -> auth0Domain
        AppConfigKey.AUTH0_CLIENT_ID -> auth0ClientId
        AppConfigKey.AUTH0_AUDIENCE -> auth0Audience
        AppConfigKey.MOBILE_CONFIGURATION_URL -> mobileConfigurationUrl
        AppConfigKey.WEATHER_API_URL -> weatherApiUrl
    } ?: key.productionDefault

}
