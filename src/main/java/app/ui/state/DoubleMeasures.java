/*
 * Wraps a boxed double and a unit in an ICU Measure.
 */
package app.ui.state;

import android.icu.util.Measure;
import android.icu.util.MeasureUnit;

public final class DoubleMeasures {
    public static Measure create(Double d, MeasureUnit measureUnit) {
        return new Measure(d, measureUnit);
    }
}
