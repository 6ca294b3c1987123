package app.cancellation.offer;


import enums.EnumEntries;

public enum OfferSubmitState {
    None,
    SubmittingOther,
    SubmittingOfferAcceptance;

    /**
     * Built once from values(); entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OfferSubmitState> getEntries() {
        return $ENTRIES;
    }
}
