package app.graphql;

import java.util.List;

import app.api.StringScalar;
import app.api.StripeBuyCreditsPortalLinkResponse;

public final class BuyCreditsPortalSelections {
    public static final List<sg.p_2> billingCreditsPortalFields;

    public static final List<sg.p_2> urlFields;

    static {
        // Unlike the billing portal link's url, this url takes the string type directly, without
        // sg.l_2.a.
        sg.s_2 type = StringScalar.type;
        urlFields = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("url", type).a());
        sg.j_2.a_2 builder = new sg.j_2.a_2("stripeBuyCreditsPortalLink", sg.l_2.a(StripeBuyCreditsPortalLinkResponse.type));
        builder.f = urlFields;
        billingCreditsPortalFields = com.google.android.material.internal.a_2.U(builder.a());
    }
}
