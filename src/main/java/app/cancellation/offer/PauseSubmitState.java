package app.cancellation.offer;


import enums.EnumEntries;

public enum PauseSubmitState {
    None,
    SubmittingOther,
    SubmittingPauseAcceptance;

    /**
     * Built once from values(); entries follow declaration order.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PauseSubmitState> getEntries() {
        return $ENTRIES;
    }
}
