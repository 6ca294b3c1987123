/*
 * Sends calls to a remote measurement service over Binder, with one numbered transaction code per
 * operation. Each method gets a fresh data Parcel from obtainData, writes its arguments in a fixed
 * order and sends it. Calls with no result go through transactNoReply. The rest read their result
 * from the Parcel that transactWithReply returns and recycle that Parcel once the value is out.
 * Parcel data carries no field names, so each code and write order must match what the service
 * reads.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzmi;
import com.google.android.gms.measurement.internal.zzmz;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

import binder.ComposeConstants;

/**
 * Binder proxy for the remote measurement service; each call is sent as a numbered transaction.
 */
public final class MeasurementServiceProxy extends ComposeConstants implements ScreenState {
    /**
     * The descriptor names the remote interface and has to equal the service's own descriptor for
     * the calls to line up.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    @Override
    public final void beginSession(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        transactNoReply(data, 6);
    }

    @Override
    public final void endSession(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        transactNoReply(data, 20);
    }

    @Override
    public final String getAppInstanceId(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        // The string is read out before the reply is recycled; Java strings are immutable, so the
        // returned value outlives the Parcel.
        Parcel parcel = transactWithReply(data, 11);
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final List<zzad> getConditionalUserProperties(String str, String str2, String str3) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        // The three strings go out in argument order. The reply is parsed as a typed list of zzad
        // through its CREATOR, which yields null rather than a list if the service wrote a null
        // list.
        Parcel reply = transactWithReply(data, 17);
        ArrayList<zzad> createTypedArrayList = reply.createTypedArrayList(zzad.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzad> getConditionalUserPropertiesForApp(String str, String str2, zzo zzoVar) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        m0_2.c(data, zzoVar);
        // The reply is parsed as in getConditionalUserProperties, but the third argument is a zzo
        // rather than a string, and the code is 16 instead of 17.
        Parcel reply = transactWithReply(data, 16);
        ArrayList<zzad> createTypedArrayList = reply.createTypedArrayList(zzad.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getEventBytes(zzbg zzbgVar, String str) {
        Parcel data = obtainData();
        m0_2.c(data, zzbgVar);
        data.writeString(str);
        Parcel reply = transactWithReply(data, 9);
        // createByteArray copies the bytes into a new array, so the result stays valid after the
        // reply is recycled.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void logEvent(zzbg zzbgVar, zzo zzoVar) {
        Parcel data = obtainData();
        // The event is written before the zzo; swapping them would make the service read each
        // value as the wrong type.
        m0_2.c(data, zzbgVar);
        m0_2.c(data, zzoVar);
        transactNoReply(data, 1);
    }

    @Override
    public final void registerApp(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        transactNoReply(data, 4);
    }

    @Override
    public final void resetData(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        transactNoReply(data, 18);
    }

    @Override
    public final void setConditionalUserProperty(zzad zzadVar, zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzadVar);
        m0_2.c(data, zzoVar);
        transactNoReply(data, 12);
    }

    @Override
    public final void setConsent(Bundle bundle, zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, bundle);
        m0_2.c(data, zzoVar);
        transactNoReply(data, 19);
    }

    @Override
    public final void setUserProperty(zzmz zzmzVar, zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzmzVar);
        m0_2.c(data, zzoVar);
        transactNoReply(data, 2);
    }

    @Override
    public final void setUserPropertyTimed(long j, String str, String str2, String str3) {
        Parcel data = obtainData();
        // The long goes first, then the three strings, sent one way under code 10 with nothing
        // read back.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactNoReply(data, 10);
    }

    @Override
    public final List queryTriggerEvents(Bundle bundle, zzo zzoVar) {
        Parcel data = obtainData();
        // Unlike setConsent, this method writes the zzo before the Bundle. Write order belongs to
        // each transaction code and must not be made uniform across methods.
        m0_2.c(data, zzoVar);
        m0_2.c(data, bundle);
        Parcel reply = transactWithReply(data, 24);
        // The elements are zzmi even though the declared return type is a raw List, so callers
        // must cast them themselves.
        ArrayList<zzmi> createTypedArrayList = reply.createTypedArrayList(zzmi.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzmz> getUserProperties(String str, String str2, String str3, boolean z) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = m0_2.a;
        // The flag travels as an int: true becomes 1 and false becomes 0.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactWithReply(data, 15);
        ArrayList<zzmz> createTypedArrayList = reply.createTypedArrayList(zzmz.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzmz> getUserPropertiesForApp(String str, String str2, boolean z, zzo zzoVar) {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = m0_2.a;
        // Here the flag sits between the two strings and the zzo, a different position from the
        // one it takes in getUserProperties.
        data.writeInt(z ? 1 : 0);
        m0_2.c(data, zzoVar);
        Parcel reply = transactWithReply(data, 14);
        ArrayList<zzmz> createTypedArrayList = reply.createTypedArrayList(zzmz.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final zzam fetchAppMetadata(zzo zzoVar) {
        Parcel data = obtainData();
        m0_2.c(data, zzoVar);
        Parcel reply = transactWithReply(data, 21);
        // The zzam is read before the reply is recycled; reading it afterwards would touch a
        // Parcel already handed back to the pool.
        zzam result = m0_2.a(reply, zzam.CREATOR);
        reply.recycle();
        return result;
    }
}
