/*
 * Rebuilds GoogleSignInOptions from a safe-parcel Parcel. The end offset from validateObjectHeader
 * bounds a loop that reads one field header per pass, decodes each known field id into a local and
 * skips unknown ids; ensureAtEnd then checks that the read finished at that offset before the
 * constructor is called.
 */
package app.google.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: null lists, account and strings, version 0, and all
        // three request flags false.
        ArrayList extensions = null;
        ArrayList scopes = null;
        Account account = null;
        String serverClientId = null;
        String hostedDomain = null;
        String logSessionId = null;
        int versionCode = 0;
        boolean idTokenRequested = false;
        boolean serverAuthCodeRequested = false;
        boolean forceCodeForRefreshToken = false;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id; for example, ids
            // 4, 5 and 6 select the three boolean flags. A repeated id replaces the earlier value.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    // Scopes are read as a typed list through Scope.CREATOR, so that creator
                    // builds each element; id 9 does the same for extension parcelables.
                    scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                }
                case 3: {
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                }
                case 4: {
                    idTokenRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    serverAuthCodeRequested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    forceCodeForRefreshToken = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 7: {
                    serverClientId = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    hostedDomain = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 9: {
                    extensions = SafeParcelReader.createTypedList(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                }
                case 10: {
                    logSessionId = SafeParcelReader.createString(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 10 in order, except that the extension list is
        // passed through w0 first.
        return new GoogleSignInOptions(versionCode, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.w0(extensions), logSessionId);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Typed array of nulls sized as requested.
        return new GoogleSignInOptions[size];
    }
}
