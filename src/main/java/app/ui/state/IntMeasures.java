/*
 * Wraps a boxed integer and a unit in an ICU Measure.
 */
package app.ui.state;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

public final class IntMeasures {
    public static Measure create(Integer num, MeasureUnit measureUnit) {
        return new Measure(num, measureUnit);
    }
}
