/*
 * Builds, at class load, an Apollo compiled selection tree for a non-null
 * stripeBuyCreditsPortalLink object whose only child is url. The inner list is built first so it
 * can be attached as that object's selections.
 */
package app.graphql;

import java.util.List;

import app.api.StringScalar;
import app.api.StripeBuyCreditsPortalLinkResponse;

public final class BuyCreditsPortalSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> billingCreditsPortalFields;

    public static final List<com.apollographql.apollo3.api.CompiledSelection> urlFields;

    static {
        com.apollographql.apollo3.api.CustomScalarType type = StringScalar.descriptor;
        // Unlike the billing portal link selection, url is given the bare scalar type here, so a
        // null url is allowed.
        urlFields = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("url", type).build());
        com.apollographql.apollo3.api.CompiledField.Builder builder = new com.apollographql.apollo3.api.CompiledField.Builder("stripeBuyCreditsPortalLink", new com.apollographql.apollo3.api.CompiledNotNullType(StripeBuyCreditsPortalLinkResponse.descriptor));
        builder.selections(urlFields);
        billingCreditsPortalFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}
