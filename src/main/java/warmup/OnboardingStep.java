package warmup;

public enum OnboardingStep {
    Welcome,
    Delivery,
    LocationPermission,
    BluetoothPermission,
    LockYourBike,
    DeliveryOnboarding;

    /**
     * Created once at class load; every getEntries call hands back this instance.
     */
    private static final yr.a_2 $ENTRIES = ak.t_2.e(values());

    public static yr.a_2<OnboardingStep> getEntries() {
        return $ENTRIES;
    }
}
