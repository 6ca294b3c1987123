/*
 * Builds, at class load, the Apollo compiled selection for the stripeCheckoutPortalLink query. It
 * is a non-null response field with no arguments, whose only sub-selection is a nullable url
 * string.
 */
package app.graphql;

import app.api.StringScalar;
import app.api.StripeCheckoutPortalLinkResponse;
import java.util.List;

// Compiled selection set of the stripeCheckoutPortalLink query.
public final class StripeCheckoutPortalLinkSelections {
    /**
     * url uses the bare String descriptor, so it may be null. As a field initializer it runs
     * before the static block needs it.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> urlSelections = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("url", StringScalar.descriptor).build());
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        com.apollographql.apollo3.api.CompiledField.Builder portalLinkField = new com.apollographql.apollo3.api.CompiledField.Builder("stripeCheckoutPortalLink", new com.apollographql.apollo3.api.CompiledNotNullType(StripeCheckoutPortalLinkResponse.descriptor));
        portalLinkField.selections(urlSelections);
        selections = kotlin.collections.CollectionsKt.listOf(portalLinkField.build());
    }
}
