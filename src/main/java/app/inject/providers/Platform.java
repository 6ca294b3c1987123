/*
 * Gathers several unrelated roles on one class. createSharedFlow checks its arguments and builds a
 * SharedFlowImpl, and createSharedFlow$default fills in omitted arguments from a bit mask first.
 * The nn.g_2 callback c hands the results of container.a for three classes to the wp.b_2
 * constructor. invoke does nothing, and zza returns an int cast from E() of rb_2.b.zza(). Neither
 * static instance has fields, so they behave alike.
 */
package app.inject.providers;

import com.google.android.gms.internal.measurement.qb_2;

import com.google.android.gms.internal.measurement.rb_2;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowImpl;

import app.measurement.u1_2;

import nn.x_2;

import tn.o0_2;

public final class Platform implements tb.d_2, u1_2, nn.g_2 {
    public static final Platform instanceA = new Platform();
    public static final u2.b_2 ERROR_CODE = new u2.b_2(1008);
    public static final o0_2 noValueSentinel = new o0_2("NO_VALUE");
    public static final Platform instanceB = new Platform();

    public static final SharedFlowImpl createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        if (!(replay >= 0)) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.c("replay cannot be negative, but was ", replay).toString());
        }
        if (!(extraBufferCapacity >= 0)) {
            throw new IllegalArgumentException(android.support.v4.media.a_2.c("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity).toString());
        }
        // With no replay and no extra capacity there is nothing to drop from, so only SUSPEND is
        // accepted. For example, (0, 0, DROP_OLDEST) throws, while (1, 0, DROP_OLDEST) passes.
        if (!(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND)) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow).toString());
        }
        // Replay slots count inside the total buffer. For example, replay 2 with extra 3 gives a
        // capacity of 5.
        int bufferCapacity = replay + extraBufferCapacity;
        // Saturate on int overflow
        if (bufferCapacity < 0) {
            bufferCapacity = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
    }

    /**
     * Each set bit in mask swaps one argument for its default: bit 1 sets replay to 0, bit 2 sets
     * extra to 0 and bit 4 sets SUSPEND. For example, mask 6 keeps the given replay.
     */
    public static SharedFlowImpl createSharedFlow$default(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return createSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    @Override // nn.g_2
    public Object c(x_2 container) {
        return new wp.b_2(container.a(wp.c_2.class), container.a(qp.d_2.class), container.a(qp.g_2.class));
    }

    @Override // tb.d_2
    public void invoke() {
    }

    @Override // ll.u1_2
    public Object zza() {
        List list = ll.x_2.a_8;
        return (int) ((qb_2) rb_2.b.zza()).E();
    }
}
