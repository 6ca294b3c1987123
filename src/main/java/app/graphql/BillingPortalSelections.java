package app.graphql;

import java.util.List;

import app.api.StringScalar;
import app.api.StripeBillingPortalLinkResponse;

public final class BillingPortalSelections {
    public static final List<sg.p_2> billingPortalFields;
    public static final List<sg.p_2> urlFields;

    static {
        urlFields = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("url", sg.l_2.a(StringScalar.type)).a());
        // Built after urlFields because the portal link field nests that list as its selection.
        sg.j_2.a_2 builder = new sg.j_2.a_2("stripeBillingPortalLink", sg.l_2.a(StripeBillingPortalLinkResponse.type));
        builder.f = urlFields;
        billingPortalFields = com.google.android.material.internal.a_2.U(builder.a());
    }
}
