/*
 * Rebuilds a SignInAccount from a safe-parcel Parcel, keeping only field ids 4, 7 and 8 and
 * skipping all others up to the end offset, which ensureAtEnd then checks.
 */
package app.google.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

import safeparcel.SafeParcelReader;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        // Email and userId start as empty strings rather than null, so a parcel without ids 4 or 8
        // still yields non-null strings; the nested account stays null without id 7.
        String email = "";
        GoogleSignInAccount googleSignInAccount = null;
        String userId = "";
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            final char fieldId = (char)header;
            // The nested checks act as a switch: 4 is the email, 7 the nested GoogleSignInAccount
            // and 8 the user id.
            if (fieldId != 4) {
                if (fieldId != 7) {
                    if (fieldId != 8) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    else {
                        userId = SafeParcelReader.createString(parcel, header);
                    }
                }
                else {
                    googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            }
            else {
                email = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInAccount(email, googleSignInAccount, userId);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new SignInAccount[size];
    }
}
