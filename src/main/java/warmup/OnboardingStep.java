/*
 * Onboarding steps in a fixed order, Welcome first and DeliveryOnboarding last. getEntries returns
 * a list built once from values().
 */
package warmup;

public enum OnboardingStep {
    Welcome,
    Delivery,
    LocationPermission,
    BluetoothPermission,
    LockYourBike,
    DeliveryOnboarding;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<OnboardingStep> getEntries() {
        return $ENTRIES;
    }
}
