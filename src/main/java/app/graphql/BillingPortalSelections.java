/*
 * Builds, once at class load, the Apollo compiled selection tree for a stripeBillingPortalLink
 * field. That field is a non-null object carrying one non-null url string. urlFields is created
 * first because it becomes the child selection of the outer field.
 */
package app.graphql;

import java.util.List;

import app.api.StringScalar;
import app.api.StripeBillingPortalLinkResponse;

public final class BillingPortalSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> billingPortalFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> urlFields;

    static {
        // Wrapping the scalar in CompiledNotNullType marks url as required in this selection.
        urlFields = kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledField.Builder("url", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build());
        com.apollographql.apollo3.api.CompiledField.Builder builder = new com.apollographql.apollo3.api.CompiledField.Builder("stripeBillingPortalLink", new com.apollographql.apollo3.api.CompiledNotNullType(StripeBillingPortalLinkResponse.descriptor));
        builder.selections(urlFields);
        billingPortalFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}
