/*
 * Builds one previous-referral record from three literal strings and shares it as a single static
 * instance, so every preview shows the same entry.
 */
package app.community;

import app.graphql2.ReferralsV2Query;

/** Sample referral data for previews. */
public final class ReferralPreviewData {
    public static final ReferralsV2Query.ReferralsV2Data.ReferralsV2.PreviousReferral sampleReferrer =
            new ReferralsV2Query.ReferralsV2Data.ReferralsV2.PreviousReferral(
                    "Sam",
                    "Joined Jan 2022",
                    "\u20ac50");
}
