/*
 * Maps each SliderState ordinal to a 1-based case number for switch statements: ENABLED maps to 1
 * through COUNTDOWN to 4, and any unmapped slot stays 0. Each assignment is guarded separately, so
 * a constant missing at run time leaves only its own slot at 0.
 */
package app.ui;

public final class SliderStateMapping {
    public static final int[] $SwitchMap$app$ui$SliderState;

    static {
        int[] ordinals = new int[SliderState.values().length];
        try {
            ordinals[SliderState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SliderState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SliderState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SliderState.COUNTDOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$SliderState = ordinals;
    }
}
