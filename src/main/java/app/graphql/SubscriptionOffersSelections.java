package app.graphql;

import app.api.StringScalar;
import app.api.SubscriptionOfferDetails2Descriptor;
import app.api.SubscriptionOffersType;
import app.fields.PricingDialogSelections;
import java.util.List;

// Compiled selection set of the subscriptionOffers query.
public final class SubscriptionOffersSelections {
    public static final List<sg.p_2> subscriptionOfferDetailsFragmentSelections;
    public static final List<sg.p_2> subscriptionOffersItemSelections;
    public static final List<sg.p_2> selections;

    static {
        // The details fragment takes its fields from PricingDialogSelections.pricingFields, after
        // __typename.
        sg.p_2[] detailsItems = new sg.p_2[2];
        sg.s_2 stringType;
        detailsItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(stringType = StringScalar.type)).a();
        sg.k_2.a_2 detailsFragment = new sg.k_2.a_2("SubscriptionOfferDetails",
                com.google.android.material.internal.a_2.U("SubscriptionOfferDetails"));
        detailsFragment.b(PricingDialogSelections.pricingFields);
        detailsItems[1] = detailsFragment.a();
        subscriptionOfferDetailsFragmentSelections = com.google.android.material.internal.a_2.V(detailsItems);
        // The title, description and offersDelimiter fields fill the first three slots. offers is
        // the fourth and nests the SubscriptionOfferDetails fragment.
        sg.j_2[] offersFields = new sg.j_2[4];
        offersFields[0] = new sg.j_2.a_2("title", sg.l_2.a(stringType)).a();
        offersFields[1] = new sg.j_2.a_2("description", sg.l_2.a(stringType)).a();
        offersFields[2] = new sg.j_2.a_2("offersDelimiter", sg.l_2.a(stringType)).a();
        sg.j_2.a_2 offersField = new sg.j_2.a_2("offers",
                androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(SubscriptionOfferDetails2Descriptor.type)));
        offersField.f = subscriptionOfferDetailsFragmentSelections;
        offersFields[3] = offersField.a();
        subscriptionOffersItemSelections = com.google.android.material.internal.a_2.V(offersFields);
        // subscriptionOffers uses its type as is, with no l_2.a step, and takes no arguments.
        sg.j_2.a_2 subscriptionOffersField = new sg.j_2.a_2("subscriptionOffers", SubscriptionOffersType.type);
        subscriptionOffersField.f = subscriptionOffersItemSelections;
        selections = com.google.android.material.internal.a_2.U(subscriptionOffersField.a());
    }
}
