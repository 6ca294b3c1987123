/*
 * Coroutine body that records a repair id in a string-set entry of an editable store. create makes
 * a fresh instance that carries $repairId and keeps the object it is given in L$0. invoke builds
 * that instance and runs its invokeSuspend at once with rr.p_2.a. invokeSuspend reads the set
 * stored under GalbeNixStore.galbeNixSeenKey and writes back a set built from it and the repair
 * id. Nothing in the body suspends, so it finishes within one call.
 */
package app.galbenix;

import es.p_2;

import java.util.Set;

import sr.k0_2;
import sr.x_2;

import vr.d_2;

import xr.e_2;
import xr.i_2;

@e_2(c = "co.velratix.rider.galbeNix.GalbeNixStorage$markHasSeenGalbeNixForRepairId$2", f = "GalbeNixStorage.kt", l = {}, m = "invokeSuspend")
public final class MarkHasSeenGalbeNixSuspend extends i_2 implements p_2 {
    public final String $repairId;
    public Object L$0;

    public MarkHasSeenGalbeNixSuspend(String str, d_2<? super MarkHasSeenGalbeNixSuspend> continuation) {
        super(2, (d_2) continuation);
        this.$repairId = str;
    }

    @Override
    public final d_2<rr.p_2> create(Object obj, d_2<?> continuation) {
        // Each invocation gets its own instance, so the captured repair id carries over while the
        // receiver in L$0 belongs to that one call.
        MarkHasSeenGalbeNixSuspend instance = new MarkHasSeenGalbeNixSuspend(this.$repairId, (d_2) continuation);
        instance.L$0 = obj;
        return (d_2<rr.p_2>) (d_2) instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkHasSeenGalbeNixSuspend) (Object) create((o5.a_2) obj, (d_2) obj2)).invokeSuspend(rr.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        o5.a_2 $this$edit = (o5.a_2) this.L$0;
        // The key comes from GalbeNixStore, so this writer and every reader name the same
        // entry.
        o5.d_2.a_2<Set<String>> seenKey = GalbeNixStore.galbeNixSeenKey;
        Set<String> fromSeenRepairs = $this$edit.b(seenKey);
        Set set;
        // When no set is stored yet, the new value is built from an array holding only the repair
        // id, so even the first write leaves a non-null entry.
        if (fromSeenRepairs != null) {
            set = k0_2.B0(x_2.s1((Iterable) fromSeenRepairs), this.$repairId);
        } else {
            set = com.google.android.material.internal.a_2.a0(new String[]{this.$repairId});
        }
        // The result goes back under the same key it was read from, replacing the earlier value.
        $this$edit.f(seenKey, set);
        return rr.p_2.a;
    }
}
