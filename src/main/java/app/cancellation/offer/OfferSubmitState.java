package app.cancellation.offer;

import app.runtime.CompositionHelpers;

import enums.EnumEntries;

public enum OfferSubmitState {
    None,
    SubmittingOther,
    SubmittingOfferAcceptance;

    /**
     * Built once from values(); entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = CompositionHelpers.enumEntries(values());

    public static EnumEntries<OfferSubmitState> getEntries() {
        return $ENTRIES;
    }
}
