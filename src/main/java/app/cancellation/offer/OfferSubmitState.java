/*
 * Lists the submit states of an offer: nothing in flight, some other submission, or the offer
 * acceptance being submitted.
 */
package app.cancellation.offer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OfferSubmitState {
    None,
    SubmittingOther,
    SubmittingOfferAcceptance;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OfferSubmitState> getEntries() {
        return $ENTRIES;
    }
}
