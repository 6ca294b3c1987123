/*
 * Rebuilds a zzem from a safe-parcel stream. validateObjectHeader gives the end offset, the loop
 * dispatches each field by id until that offset, and ensureAtEnd checks the position afterward.
 * Fields may come in any order. A repeated id overwrites the earlier value, and an absent one
 * keeps its default.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzem;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class ClientTokenCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Field 3 falls back to an empty string rather than null when the parcel lacks it.
        String str = "";
        ArrayList<String> strings = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, while the whole header
            // int is still handed to each reader.
            char field = (char) readInt;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        ParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        str = ParcelReader.createString(parcel, readInt);
                    }
                } else {
                    pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                }
            } else {
                strings = ParcelReader.createStringList(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzem(strings, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzem[i];
    }
}
