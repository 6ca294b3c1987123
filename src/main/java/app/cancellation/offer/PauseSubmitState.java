package app.cancellation.offer;

import app.runtime.CompositionHelpers;

import enums.EnumEntries;

public enum PauseSubmitState {
    None,
    SubmittingOther,
    SubmittingPauseAcceptance;

    /**
     * Built once from values(); entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = CompositionHelpers.enumEntries(values());

    public static EnumEntries<PauseSubmitState> getEntries() {
        return $ENTRIES;
    }
}
