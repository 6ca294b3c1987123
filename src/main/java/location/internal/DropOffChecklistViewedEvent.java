/*
 * Gathers unrelated helpers behind one stateless type: an analytics event with a fixed name and no
 * properties, a task continuation that yields null, a value supplier, and static utilities for
 * combining flows in a coroutine, bounds checking and attaching suppressed exceptions.
 */
package location.internal;

import com.google.android.gms.internal.measurement.qb_2;
import com.google.android.gms.internal.measurement.rb_2;

import java.util.List;
import java.util.Map;

import api.ClientApi;
import app.analytics3.AnalyticsEvent;
import app.measurement.Flags;
import app.measurement.ValueSupplier;
import collections.EmptyMap;
import core.Unit;
import coroutines.CoroutineContinuation;
import flow.Flow;
import flow.FlowCollector;
import flowinternal.CombineBlock;
import flowinternal.FlowCoroutine;
import functions.Function0;
import functions.Function3;
import intrinsics.CoroutineSingletons;
import tasks.Continuation;
import tasks.Task;
import text.StringConcat;

public class DropOffChecklistViewedEvent implements Continuation, ValueSupplier, AnalyticsEvent {
    @Override
    public Object then(Task task) {
        ClientApi clientApi = LocationApiClient.API;
        // The task is never inspected, so success and failure both yield null.
        return null;
    }

    @Override
    public String getName() {
        return "Drop Off Checklist Viewed";
    }

    @Override
    public Map getProperties() {
        return EmptyMap.INSTANCE;
    }


    /**
     * Neither instance carries state, so both behave the same in every method.
     */
    public static final DropOffChecklistViewedEvent DEFAULT_INSTANCE = new DropOffChecklistViewedEvent();
    public static final DropOffChecklistViewedEvent ALTERNATE_INSTANCE = new DropOffChecklistViewedEvent();


    public final static Object runSuspending(CoroutineContinuation continuation, Function0 function0, Function3 function3, FlowCollector flowCollector, Flow[] flowArr) {
        CombineBlock block = new CombineBlock(null, function0, function3, flowCollector, flowArr);
        FlowCoroutine coroutineScope = new FlowCoroutine<>(continuation, continuation.getContext());
        Object result = androidx.window.layout.h_2.u(coroutineScope, coroutineScope, block);
        // If the block suspends, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; any other result value is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex is an exclusive end, so toIndex equal to size passes: with size 5, toIndex 5 is
        // accepted and 6 throws "toIndex (6) is greater than size (5).".
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(StringConcat.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    public static void addSuppressedSafely(java.lang.Throwable th, java.lang.Throwable th2) {
        try {
            // Called by reflection; any failure, such as the method being absent or the invoke
            // throwing, is swallowed and th2 is simply not attached.
            java.lang.Throwable.class.getDeclaredMethod("addSuppressed", java.lang.Throwable.class).invoke(th, th2);
        } catch (java.lang.Exception unused) {
        }
    }

    @Override
    public Object get() {
        List flags = Flags.ALL;
        // The int cast narrows the value of i0(), and returning it as Object boxes it as an
        // Integer.
        return (int) ((qb_2) rb_2.b.zza()).i0();
    }


}
