package app.bluetooth.scan;

import app.inject.providers.d_2;

import ys.p1_2;

public final class ScanResultFlow {
   public final p1_2 events;

   public ScanResultFlow() {
      // Created once per instance, so every collector shares the same events.
      this.events = d_2.b(0, 0, null, 7);
   }
}
