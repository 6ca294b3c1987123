/*
 * Repair screen events. GoNext is a singleton event that equals any other GoNext instance.
 */
package co.velratix.rider.repair.request;

public interface RepairEvent {

    public static final class GoNext implements RepairEvent {

        public static final GoNext INSTANCE = new GoNext();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoNext)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed hash, since every GoNext equals every other.
            return 434991420;
        }

        public String toString() {
            return "GoNext";
        }
    }
}
