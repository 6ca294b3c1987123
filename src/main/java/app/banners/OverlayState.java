package app.banners;

import common.Factories;

import flow.MutableValueFlow;

public final class OverlayState {
    /**
     * Visibility starts as false, so the overlay begins hidden.
     */
    public final MutableValueFlow visibleState = Factories.wrapNullable(Boolean.FALSE);
}
