/*
 * Three overlay states. Supported carries whether the ride can be ended now and compares by that
 * flag. Idle and Hidden are shared singletons with no fields.
 */
package co.velratix.rider.home.overlays;

public abstract class OverlayState {

    /**
     * Two Supported states are equal exactly when their canEndRideNow flags match.
     */
    public static final class Supported extends OverlayState {
        public final boolean canEndRideNow;

        public Supported(boolean canEndRideNow) {
            this.canEndRideNow = canEndRideNow;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Supported(canEndRideNow=");
            return sb.append(this.canEndRideNow).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Supported)) {
                return false;
            }
            return this.canEndRideNow == ((Supported) obj).canEndRideNow;
        }

        /**
         * true hashes to 1 and false hashes to 0, which is consistent with equals comparing only
         * the flag.
         */
        public int hashCode() {
            boolean canEndRideNow = this.canEndRideNow;
            if (canEndRideNow) {
                return 1;
            }
            return canEndRideNow ? 1 : 0;
        }
    }

    public static final class Idle extends OverlayState {

        /**
         * equals is not overridden, so comparisons are by identity. Use this shared object rather
         * than calling new Idle().
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Hidden extends OverlayState {

        public static final Hidden INSTANCE = new Hidden();
    }
}
