/*
 * Supplies one config value through a shared instance, touching the registry's entries before
 * fetching the value through rb_2.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.qb_2;
import com.google.android.gms.internal.measurement.rb_2;

import java.util.List;

public final class MeasurementConfigSupplier implements ValueSupplier {
    /**
     * getConfig reads no instance fields, so this single instance can serve all callers.
     */
    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public final Object getConfig() {
        // Reading the registry makes sure it is initialized first.
        List entries = ConfigRegistry.entries;
        return ((qb_2) rb_2.b.zza()).e0();
    }
}
