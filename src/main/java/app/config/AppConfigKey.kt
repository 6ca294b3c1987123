/*
 * Ties each mobile configuration entry to its name and to two fallback values, so one enum drives
 * both reading the served configuration and picking values per environment.
 * MobileConfiguration.get maps each constant to its field and falls back to productionDefault when
 * that field is null.
 */
package app.config

/**
 * The keys of the mobile configuration (GET android-app.json): [key] is its snake_case name there
 * and in the stored preferences; [developmentValue] serves the Development environment and
 * [productionDefault] stands while nothing has been stored yet.
 */
enum class AppConfigKey(val key: String, val developmentValue: String, val productionDefault: String) {
    /**
     * Each key string is the snake_case form of a MobileConfiguration field name: MEMBER_API_URL's
     * "member_api_url" is read into memberApiUrl. The compiler does not check that the two agree,
     * so they must be kept in step by hand.
     */
    MEMBER_API_URL("member_api_url", "http://localhost:8080/graphql", "https://api.example/graphql"),
    BECOME_A_MEMBER_URL("become_a_member_url", "http://localhost:8080/join", "https://www.example/join"),
    RESTART_MEMBERSHIP_URL("restart_membership_url", "http://localhost:8080/resubscribe", "https://www.example/resubscribe"),
    SETTINGS_LEGAL_URL("settings_legal_url", "http://localhost:8080/legal", "https://www.example/legal"),
    SETTINGS_TERMS_URL("settings_terms_url", "http://localhost:8080/terms", "https://www.example/terms"),
    SETTINGS_PARTNERSHIPS_URL("settings_partnerships_url", "http://localhost:8080/partnerships/", "https://www.example/partnerships/"),
    SETTINGS_BUSINESS_URL("settings_business_url", "http://localhost:8080/business/", "https://www.example/business/"),
    ACCESSORIES_URL("accessories_url", "http://localhost:8080/accessories/", "https://www.example/accessories/"),
    COGNITO_USER_POOL_ID("cognito_user_pool_id", "development-pool", ""),
    COGNITO_APP_CLIENT_ID("cognito_app_client_id", "development-client", ""),
    AUTH0_DOMAIN("auth0_domain", "localhost", "auth.example"),
    AUTH0_CLIENT_ID("auth0_client_id", "development-client", ""),
    AUTH0_AUDIENCE("auth0_audience", "http://localhost:8080/graphql", ""),
    MOBILE_CONFIGURATION_URL("mobile_configuration_url", "http://localhost:8080/android-app.json", "https://appconfig.example/android-app.json"),
    /**
     * A new constant also needs a branch in MobileConfiguration.get. That when has no else branch,
     * so the code stops compiling until the new key is mapped.
     */
    WEATHER_API_URL("weather_api_url", "http://localhost:8080/data/2.5/forecast/hourly", "https://pro.openweathermap.org/data/2.5/forecast/hourly"),
}
