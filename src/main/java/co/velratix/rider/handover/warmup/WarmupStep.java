/*
 * Closed set of two singleton warmup steps. Each step is equal to any instance of its own subclass
 * and reports a fixed hash and its bare name.
 */
package co.velratix.rider.handover.warmup;

public abstract class WarmupStep {

    /**
     * Singleton step. Equality is by type, so even another AddOns instance would compare equal.
     */
    public static final class AddOns extends WarmupStep {
        public static final AddOns INSTANCE = new AddOns();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof AddOns;
        }

        @Override
        public final int hashCode() {
            return -18723195;
        }

        @Override
        public final String toString() {
            return "AddOns";
        }
    }

    /**
     * Singleton step with the same type-based equality as AddOns, but with its own fixed hash and
     * name.
     */
    public static final class StationAndTimeslots extends WarmupStep {
        public static final StationAndTimeslots INSTANCE = new StationAndTimeslots();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof StationAndTimeslots;
        }

        @Override
        public final int hashCode() {
            return 478876563;
        }

        @Override
        public final String toString() {
            return "StationAndTimeslots";
        }
    }
}
