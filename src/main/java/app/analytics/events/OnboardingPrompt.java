/*
 * Enumerates onboarding prompts, each paired with a snake_case key string; the constants are also
 * exposed as a Kotlin EnumEntries list.
 */
package app.analytics.events;

public enum OnboardingPrompt {

    EmailVerification("email_verification"),
    BatteryKeyExchange("battery_key_exchange"),
    FriendReferral("friend_referral"),
    /**
     * This key differs from the constant's name, so convert between them through getKey, never
     * name().
     */
    VehicleOnboardingEndBanner("vehicle_onboarding_completed");

    /**
     * Built once from values() when the class loads and shared by every getEntries call.
     */
    private static final kotlin.enums.EnumEntries<app.analytics.events.OnboardingPrompt> entries = kotlin.enums.EnumEntriesKt.enumEntries(app.analytics.events.OnboardingPrompt.values());

    private final java.lang.String key;

    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<app.analytics.events.OnboardingPrompt> getEntries() {
        return entries;
    }

    OnboardingPrompt(java.lang.String key) {
        this.key = key;
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String getKey() {
        return this.key;
    }
}
