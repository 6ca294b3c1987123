/*
 * Defines the navigation destinations as subclasses, each fixing its route string through the base
 * constructor and offering a shared INSTANCE. The subclasses also keep public constructors, so
 * equal routes may come from separate objects; compare the route strings rather than references.
 */
package app.navigation;

public abstract class Route {
    /**
     * Set once in the constructor; each subclass passes a fixed literal.
     */
    public final String route;

    public Route(String str) {
        this.route = str;
    }

    /**
     * Its string equals NavigationTab.HomeBike's route, so the tab and this route refer to the
     * same destination string.
     */
    public final static class ActiveBikeHomeRoute extends Route {
        public final static ActiveBikeHomeRoute INSTANCE = new ActiveBikeHomeRoute();

        public ActiveBikeHomeRoute() {
            super("activeBikeHomeV2");
        }
    }

    /**
     * Its string equals NavigationTab.HomeMoped's route.
     */
    public final static class ActiveMopedHomeRoute extends Route {
        public final static ActiveMopedHomeRoute INSTANCE = new ActiveMopedHomeRoute();

        public ActiveMopedHomeRoute() {
            super("activeMopedHome");
        }
    }

    /**
     * The route string differs from the class name, so search by string when tracing uses.
     */
    public final static class FullscreenPairingRoute extends Route {
        public final static FullscreenPairingRoute INSTANCE = new FullscreenPairingRoute();

        public FullscreenPairingRoute() {
            super("fullscreenDevicePairingConditionalHome");
        }
    }

    public final static class IdVerificationRoute extends Route {
        public final static IdVerificationRoute INSTANCE = new IdVerificationRoute();

        public IdVerificationRoute() {
            super("idVerification");
        }
    }

    /**
     * Bike and moped each have a separate inactive route, as they do for the active routes above.
     */
    public final static class InactiveHomeRoute extends Route {
        public final static InactiveHomeRoute INSTANCE = new InactiveHomeRoute();

        public InactiveHomeRoute() {
            super("inactiveHomeV2");
        }
    }

    public final static class InactiveMopedRoute extends Route {
        public final static InactiveMopedRoute INSTANCE = new InactiveMopedRoute();

        public InactiveMopedRoute() {
            super("inactiveMopedHome");
        }
    }

    public final static class OnboardingHomeRoute extends Route {
        public final static OnboardingHomeRoute INSTANCE = new OnboardingHomeRoute();

        public OnboardingHomeRoute() {
            super("onboardingHome");
        }
    }

    public final static class VehicleOnboardingHandoverRoute extends Route {
        public final static VehicleOnboardingHandoverRoute INSTANCE = new VehicleOnboardingHandoverRoute();

        public VehicleOnboardingHandoverRoute() {
            super("vehicleOnboardingHandover");
        }
    }
}
