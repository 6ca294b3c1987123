/*
 * An abstract tracker driven by broadcasts. A subclass supplies the IntentFilter and the handling
 * of each received Intent. startTracking registers the tracker's single receiver with appContext
 * using that filter, and stopTracking unregisters the same object. Calls must come in
 * start-then-stop pairs, because Android's unregisterReceiver throws IllegalArgumentException for
 * a receiver that is not registered.
 */
package receiver.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker$broadcastReceiver$1;

import logging.WorkLog;

import tasks.TaskRunner;

public abstract class BroadcastReceiverTracker<T> extends StateTracker<T> {
    /**
     * One receiver instance is created per tracker and reused. This makes the object unregistered
     * in stopTracking the same one that startTracking registered.
     */
    public final BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver = new BroadcastReceiverConstraintTracker$broadcastReceiver$1((BroadcastReceiverTracker<Object>) this);

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceived(Intent intent);

    public BroadcastReceiverTracker(Context context, TaskRunner taskRunner) {
        super(context, taskRunner);
    }

    @Override
    public final void startTracking() {
        WorkLog.get().debug(TrackerLogging.TAG, (getClass().getSimpleName() + ": registering receiver"));
        // getIntentFilter is called on every start, so a subclass may return a different filter
        // each time.
        IntentFilter filter = getIntentFilter();
        appContext.registerReceiver(this.receiver, filter);
    }

    @Override
    public final void stopTracking() {
        WorkLog.get().debug(TrackerLogging.TAG, (getClass().getSimpleName() + ": unregistering receiver"));
        appContext.unregisterReceiver(this.receiver);
    }
}
