/*
 * Holds one shared event flow with no replay and no extra buffer. An emit waits until every
 * current collector has taken the value, and a collector that subscribes later never sees earlier
 * values.
 */
package app.bluetooth.scan;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class ScanResultFlow {
   public final MutableSharedFlow events;

   public ScanResultFlow() {
      this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }
}
