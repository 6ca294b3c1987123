/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel Parcel. validateObjectHeader gives the end
 * offset of the object; the loop reads one field header at a time, stores the value for each known
 * field id into a local, and hands unknown ids to skipUnknownField. After the loop, ensureAtEnd
 * checks that reading stopped at that offset, and the locals feed the constructor.
 */
package app.google.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Every field starts unset: objects as null, expirationTime and versionCode as 0, so a
        // parcel missing a field builds an account with that default.
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0L;
        int versionCode = 0;
        // Each pass consumes one field; reading stops at the object's end offset, not at the end
        // of the parcel, so bytes after the object are not read here.
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; a field id seen
            // twice overwrites the earlier value.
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
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 5: {
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    photoUrl = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                }
                case 7: {
                    serverAuthCode = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 8: {
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 9: {
                    obfuscatedIdentifier = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 10: {
                    grantedScopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    break;
                }
                case 11: {
                    givenName = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 12: {
                    familyName = SafeParcelReader.createString(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments line up with field ids 1 through 12 in order, from versionCode to familyName.
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(final int size) {
        // Typed array of nulls of the requested size.
        return new GoogleSignInAccount[size];
    }
}
