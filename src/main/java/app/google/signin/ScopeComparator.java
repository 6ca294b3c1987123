package app.google.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

    /**
     * Shared stateless instance.
     */
    public static final ScopeComparator instance = new ScopeComparator();

    @Override
    public final int compare(final Object o, final Object o2) {
        // Reading the creator forces GoogleSignInAccount to be initialized.
        final Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        // Orders scopes by the natural order of their scope URI. Arguments that are not Scope throw
        // ClassCastException.
        return ((Scope)o).getScopeUri().compareTo(((Scope)o2).getScopeUri());
    }
}
