/*
 * A closed hierarchy of drop-off states: the abstract Stage has six singleton subclasses, and
 * Completed is a separate singleton. The static constants below are aliases that point at those
 * same singletons, not new states. Both permission constants share Stage.Pending. DropOffCompleted
 * is Completed, and each Error constant is a distinct Stage. Because instances are shared, neither
 * identity nor type checks can tell an alias from the stage it points to.
 */
package co.velratix.rider.dropoff;

public abstract class DropOffState {

    public abstract static class Stage extends DropOffState {

        public static final class Pending extends Stage {

            public static final Stage.Pending instance = new Stage.Pending();
        }

        public static final class Locked extends Stage {

            public static final Stage.Locked instance = new Stage.Locked();
        }

        public static final class Unlocked extends Stage {

            public static final Stage.Unlocked instance = new Stage.Unlocked();
        }

        public static final class Parked extends Stage {

            public static final Stage.Parked instance = new Stage.Parked();
        }

        public static final class Failed extends Stage {

            public static final Stage.Failed instance = new Stage.Failed();
        }

        public static final class Cancelled extends Stage {

            public static final Stage.Cancelled instance = new Stage.Cancelled();
        }
    }

    public static final class Completed extends DropOffState {

        public static final Completed instance = new Completed();
    }

    // The effects DropOffViewModel sends, as the states DropOffEventCollector shows: a missing
    // permission as the lock-connection failure, the errors as their messages, success as Completed.
    public static final DropOffState PermissionDenied = Stage.Pending.instance;
    /**
     * Same object as PermissionDenied, so no comparison can tell the two apart.
     */
    public static final DropOffState PermissionPermanentlyDenied = Stage.Pending.instance;
    public static final DropOffState DropOffCompleted = Completed.instance;

    /**
     * Not a DropOffState subtype; it only groups five aliases onto Stage singletons.
     */
    public static final class Error {
        public static final DropOffState Generic = Stage.Failed.instance;
        /**
         * Shares the Locked singleton, so a check for Stage.Locked also matches a network error.
         */
        public static final DropOffState Network = Stage.Locked.instance;
        public static final DropOffState PhotoUploadFailed = Stage.Cancelled.instance;
        public static final DropOffState SubscriptionPastDue = Stage.Parked.instance;
        /**
         * Shares the Unlocked singleton, so code matching on Stage.Unlocked also receives this
         * error case.
         */
        public static final DropOffState NotWithinCancellationPeriod = Stage.Unlocked.instance;
    }
}
