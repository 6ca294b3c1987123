/*
 * Builds the Apollo compiled selections for the subscriptionOffers query at class load. Each offer
 * entry is selected as __typename plus a SubscriptionOfferDetails inline fragment that reuses
 * PricingDialogSelections.pricingFields. That list becomes the sub-selection of the offers field,
 * which sits beside three required strings under a nullable subscriptionOffers root.
 */
package app.graphql;

import app.api.StringScalar;
import app.api.SubscriptionOfferDetails2;
import app.api.SubscriptionOffersType;
import app.fields.PricingDialogSelections;
import java.util.List;

// Compiled selection set of the subscriptionOffers query.
public final class SubscriptionOffersSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> subscriptionOfferDetailsFragmentSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> subscriptionOffersItemSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // Two slots typed CompiledSelection: a field first, then the fragment.
        com.apollographql.apollo3.api.CompiledSelection[] detailsItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CustomScalarType stringType;
        // stringType is captured here and reused for title, description and offersDelimiter.
        detailsItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType = StringScalar.descriptor)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder detailsFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("SubscriptionOfferDetails",
                kotlin.collections.CollectionsKt.listOf("SubscriptionOfferDetails"));
        detailsFragment.selections(PricingDialogSelections.pricingFields);
        detailsItems[1] = detailsFragment.build();
        subscriptionOfferDetailsFragmentSelections = kotlin.collections.CollectionsKt.listOf(detailsItems);
        // The three strings fill the first three slots and offers takes the last one; its builder
        // needs subscriptionOfferDetailsFragmentSelections, which is already assigned above.
        com.apollographql.apollo3.api.CompiledField[] offersFields = new com.apollographql.apollo3.api.CompiledField[4];
        offersFields[0] = new com.apollographql.apollo3.api.CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        offersFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("description", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        offersFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("offersDelimiter", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        // offers is a nullable list whose entries are non-null SubscriptionOfferDetails2 values.
        com.apollographql.apollo3.api.CompiledField.Builder offersField = new com.apollographql.apollo3.api.CompiledField.Builder("offers",
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SubscriptionOfferDetails2.descriptor)));
        offersField.selections(subscriptionOfferDetailsFragmentSelections);
        offersFields[3] = offersField.build();
        subscriptionOffersItemSelections = kotlin.collections.CollectionsKt.listOf(offersFields);
        // SubscriptionOffersType.type is passed bare, so the whole subscriptionOffers object may
        // be null, while title, description and offersDelimiter are required whenever it is
        // present.
        com.apollographql.apollo3.api.CompiledField.Builder subscriptionOffersField = new com.apollographql.apollo3.api.CompiledField.Builder("subscriptionOffers", SubscriptionOffersType.type);
        subscriptionOffersField.selections(subscriptionOffersItemSelections);
        selections = kotlin.collections.CollectionsKt.listOf(subscriptionOffersField.build());
    }
}
