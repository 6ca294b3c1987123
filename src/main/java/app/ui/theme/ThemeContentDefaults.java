/*
 * Shared singleton implementing r1.r_2. Method a returns r1.r_2.a_2.a(k2.a0_2.b, false), and
 * method b returns the long from f2_2.c(composer).v(); each runs between composer.e, called with
 * its own key, and composer.H.
 */
package app.ui.theme;

import androidx.compose.material3.f2_2;

public final class ThemeContentDefaults implements r1.r_2 {
    public static final ThemeContentDefaults INSTANCE = new ThemeContentDefaults();

    @Override
    public final r1.h_2 a(u1.i_2 composer) {
        composer.e(-1825075073);
        u1.e0_2.b composeDefaultsHolder = u1.e0_2.a_8;
        r1.h_2 result = r1.r_2.a_2.a(k2.a0_2.b, false);
        composer.H();
        return result;
    }

    @Override
    public final long b(u1.i_2 composer) {
        composer.e(1525836900);
        u1.e0_2.b composeDefaultsHolder = u1.e0_2.a_8;
        long color = f2_2.c(composer).v();
        composer.H();
        return color;
    }
}
