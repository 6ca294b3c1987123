package app.graphql;

import app.api.StringScalar;
import app.api.StripeCheckoutPortalLinkResponse;
import java.util.List;

// Compiled selection set of the stripeCheckoutPortalLink query.
public final class StripeCheckoutPortalLinkSelections {
    /**
     * url takes the bare string type, with no l_2.a step. It is assigned at declaration so the
     * static block below can read it.
     */
    public static final List<sg.p_2> urlSelections = com.google.android.material.internal.a_2.U(new sg.j_2.a_2("url", StringScalar.type).a());
    public static final List<sg.p_2> selections;

    static {
        sg.j_2.a_2 portalLinkField = new sg.j_2.a_2("stripeCheckoutPortalLink", sg.l_2.a(StripeCheckoutPortalLinkResponse.type));
        portalLinkField.f = urlSelections;
        selections = com.google.android.material.internal.a_2.U(portalLinkField.a());
    }
}
