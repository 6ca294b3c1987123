/*
 * Coroutine body that saves the chosen TemperatureUnits in the preferences entry temperatureUnits.
 * The value stored is the enum's key string, not its name or ordinal. The units are captured at
 * construction. create places the MutablePreferences passed to invoke into L$0 of a new instance.
 * invokeSuspend writes once and returns Unit.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "co.velratix.rider.settings.DanceLocalSettings$setTemperatureUnits$2", f = "DanceLocalSettings.kt", l = {}, m = "invokeSuspend")
public final class SetTemperatureUnitsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TemperatureUnits $units;
    public Object L$0;

    public SetTemperatureUnitsSuspend(TemperatureUnits temperatureUnits, Continuation<? super SetTemperatureUnitsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.$units = temperatureUnits;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SetTemperatureUnitsSuspend instance = new SetTemperatureUnitsSuspend(this.$units, (Continuation) continuation);
        instance.L$0 = obj;
        return (Continuation<Unit>) (Continuation) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetTemperatureUnitsSuspend) (Object) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences $this$edit = (MutablePreferences) this.L$0;
        // Stores getKey(), so METRIC is saved as metric and IMPERIAL as Imperial. A null $units
        // throws here, before anything is written.
        $this$edit.set(PreferencesKeys.stringKey("temperatureUnits"), this.$units.getKey());
        return Unit.INSTANCE;
    }
}
