/*
 * Comparator whose behaviour is fixed by the variant given at construction: variant 0 orders Scope
 * objects by scope URI, and any other value orders ActivityTransition objects by activity type,
 * then by transition type.
 */
package app.google.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.ActivityTransition;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Comparator;

public final class SwitchingComparator implements Comparator {
    // 0 compares scopes, anything else compares activity transitions
    public final int variant;

    public SwitchingComparator(final int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                final ActivityTransition activityTransition = (ActivityTransition)o;
                final ActivityTransition activityTransition2 = (ActivityTransition)o2;
                // Null arguments fail here through checkNotNull; arguments of the wrong type fail
                // earlier at the casts.
                Preconditions.checkNotNull(activityTransition);
                Preconditions.checkNotNull(activityTransition2);
                final int primary = activityTransition.getActivityType();
                final int otherPrimary = activityTransition2.getActivityType();
                // A tie on both fields returns 0. For example, (type 3, transition 1) against (3,
                // 0) falls through to 1, and (2, x) against (3, y) returns -1; plain comparisons
                // avoid the overflow that subtracting ints can cause.
                if (primary == otherPrimary) {
                    final int secondary = activityTransition.getTransitionType();
                    final int otherSecondary = activityTransition2.getTransitionType();
                    if (secondary == otherSecondary) {
                        return 0;
                    }
                    if (secondary < otherSecondary) {
                        return -1;
                    }
                }
                else if (primary < otherPrimary) {
                    return -1;
                }
                return 1;
            }
            case 0: {
                return ((Scope)o).getScopeUri().compareTo(((Scope)o2).getScopeUri());
            }
        }
    }
}
