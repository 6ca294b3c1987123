/*
 * Lookup table from an OnboardingStep ordinal to a case number, filled once when the class is
 * first used. The numbers follow declaration order, from Welcome as 1 through DeliveryOnboarding
 * as 6.
 */
package warmup;

public final class OnboardingStepSwitchMap {
    public static final int[] $SwitchMap$warmup$OnboardingStep;

    static {
        // Each entry is guarded in case the enum constant is missing at runtime
        int[] mapping = new int[OnboardingStep.values().length];
        try {
            mapping[OnboardingStep.Welcome.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingStep.Delivery.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingStep.LocationPermission.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingStep.BluetoothPermission.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingStep.LockYourBike.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingStep.DeliveryOnboarding.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$warmup$OnboardingStep = mapping;
    }
}
