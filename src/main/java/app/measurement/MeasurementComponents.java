/*
 * Gives measurement code its logger, event sink, Android context, app store and storage.
 */
package app.measurement;

import android.content.Context;

public interface MeasurementComponents {
    logging.Logger getLogger();

    com.google.android.gms.internal.measurement.m5 getEventSink();

    Context getContext();

    AppStore getAppStore();

    Storage getStorage();
}
