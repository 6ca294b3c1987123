/*
 * Events the upgrade screen can send. Back and Dismiss are argument-free singletons. SelectOffer
 * carries the index of the chosen offer and compares by it.
 */
package co.velratix.rider.more.subscription.upgrade;

public interface UpgradeEvent {

    public static final class Back implements UpgradeEvent {

        public static final Back INSTANCE = new Back();
    }

    public static final class Dismiss implements UpgradeEvent {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class SelectOffer implements UpgradeEvent {
        /**
         * The index is stored as given and is not range-checked here.
         */
        public final int index;

        public SelectOffer(int index) {
            this.index = index;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("SelectOffer(index=");
            return sb.append(this.index).append(')').toString();
        }

        public int hashCode() {
            // The index itself is the hash, so SelectOffer(2) hashes to 2, and equal indices
            // always give equal hashes.
            return this.index;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectOffer)) {
                return false;
            }
            return this.index == ((SelectOffer) obj).index;
        }
    }
}
