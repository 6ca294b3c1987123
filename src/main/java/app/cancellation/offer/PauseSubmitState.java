/*
 * Lists the submit states of a pause: nothing in flight, some other submission, or the pause
 * acceptance being submitted.
 */
package app.cancellation.offer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PauseSubmitState {
    None,
    SubmittingOther,
    SubmittingPauseAcceptance;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PauseSubmitState> getEntries() {
        return $ENTRIES;
    }
}
