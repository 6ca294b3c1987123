/*
 * Coroutine body that stamps the current time into the preferences entry lastDropoffAt, as a long
 * count of epoch milliseconds. create puts the MutablePreferences argument into L$0 of a new
 * instance. invoke runs that instance's invokeSuspend with Unit. The body writes once and returns
 * Unit without suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import java.time.Instant;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$markDropoffTime$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class MarkDropoffTimeSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public MarkDropoffTimeSuspend(Continuation<? super MarkDropoffTimeSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MarkDropoffTimeSuspend instance = new MarkDropoffTimeSuspend((Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkDropoffTimeSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so a failed resume stops before any
        // write happens.
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // The key is built by name on each run, so any reader must use the same name and the long
        // type to see this value.
        Preferences.Key lastDropoffKey = PreferencesKeys.longKey("lastDropoffAt");
        Instant now = Instant.now();
        // Sub-millisecond digits are dropped: an instant 2.5007 seconds after the epoch is stored
        // as 2500. Any earlier value under the key is overwritten.
        $this$edit.set(lastDropoffKey, new Long(now.truncatedTo(ChronoUnit.MILLIS).toEpochMilli()));
        return Unit.INSTANCE;
    }
}
