/*
 * Four singleton markers implementing TheftReportingStep, each holding no state and exposing one
 * shared instance. A value can be matched by identity against instance or by its class. No order
 * among the steps is defined here.
 */
package co.velratix.rider.concierge.theftreporting;

public interface TheftReportingStep {

    public final class Details implements TheftReportingStep {
        public static final Details instance = new Details();
    }

    public final class Intro implements TheftReportingStep {
        public static final Intro instance = new Intro();
    }

    public final class Review implements TheftReportingStep {
        public static final Review instance = new Review();
    }

    public final class Confirmation implements TheftReportingStep {
        public static final Confirmation instance = new Confirmation();
    }

}
