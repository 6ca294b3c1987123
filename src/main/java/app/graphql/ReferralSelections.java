/*
 * Assembles, bottom-up in the static initializer, the Apollo compiled selection tree for the
 * referralsV2 query field. Leaf lists for the share link and for each previous referral are built
 * first. They are nested under referralAction and previousReferrals, which in turn sit in the
 * referral field list under referralsV2. Each public list exposes one level of the tree and shares
 * its selection objects with the level above.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.PreviousReferral;
import app.api.ReferralAction;
import app.api.ReferralsV2;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class ReferralSelections {
    public static final List<CompiledSelection> linkFields;
    public static final List<CompiledSelection> referralFields;
    public static final List<CompiledSelection> referralsRootFields;
    public static final List<CompiledSelection> rewardFields;

    static {
        // All three link fields are non-null strings, and this list becomes the sub-selection of
        // referralAction.
        List<CompiledSelection> links = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("link", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("linkPreviewText", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("qrCodeMessage", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
        linkFields = links;
        // referralReward is the only nullable field here, while referralName and referralSubtext
        // are non-null.
        List<CompiledSelection> rewards = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("referralName", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("referralSubtext", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new com.apollographql.apollo3.api.CompiledField.Builder("referralReward", StringScalar.descriptor).build());
        rewardFields = rewards;
        CompiledField.Builder referralActionBuilder = new CompiledField.Builder("referralAction", new com.apollographql.apollo3.api.CompiledNotNullType(ReferralAction.descriptor));
        referralActionBuilder.selections(links);
        // previousReferrals is a nullable list of non-null PreviousReferral items: the list itself
        // may be absent, but no element it contains may be null.
        CompiledField.Builder previousReferralsBuilder = new CompiledField.Builder("previousReferrals", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(PreviousReferral.descriptor)));
        previousReferralsBuilder.selections(rewards);
        // Mixes five scalar fields, of which subtitleHighlight is the only nullable one, with the
        // two object fields built above, so one referralsV2 response carries the header text, the
        // link data and the reward history together.
        List<CompiledSelection> referrals = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("subtitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new com.apollographql.apollo3.api.CompiledField.Builder("subtitleHighlight", StringScalar.descriptor).build(), new CompiledField.Builder("creditEarned", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("creditEarnedLabel", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), referralActionBuilder.build(), previousReferralsBuilder.build());
        referralFields = referrals;
        // Unlike the nested fields, referralsV2 is not wrapped in CompiledNotNullType, so the
        // whole referral block may come back null.
        CompiledField.Builder referralsV2Builder = new CompiledField.Builder("referralsV2", ReferralsV2.descriptor);
        referralsV2Builder.selections(referrals);
        referralsRootFields = kotlin.collections.CollectionsKt.listOf(referralsV2Builder.build());
    }
}
