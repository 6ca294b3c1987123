/*
 * Holds one observable boolean flag that starts out false and can be collected or set.
 */
package app.banners;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class OverlayState {
    public final MutableStateFlow<Boolean> dismissState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
