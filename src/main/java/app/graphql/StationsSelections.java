/*
 * Builds, at class load, the Apollo compiled selections for the stations query. The result is a
 * nullable list of non-null Station entries, each selected as __typename plus a Station inline
 * fragment that reuses StationSelections.stationFields.
 */
package app.graphql;

import app.api.StationDescriptor;
import app.api.StringScalar;
import app.fields.StationSelections;
import java.util.List;

// Compiled selection set of the stations query.
public final class StationsSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stationFragmentSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> stationsSelections;

    static {
        com.apollographql.apollo3.api.CompiledSelection[] stationItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        stationItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        // Only the Station type matches this fragment, so its fields are applied when an entry's
        // __typename is Station.
        com.apollographql.apollo3.api.CompiledFragment.Builder stationFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("Station", kotlin.collections.CollectionsKt.listOf("Station"));
        stationFragment.selections(StationSelections.stationFields);
        stationItems[1] = stationFragment.build();
        stationFragmentSelections = kotlin.collections.CollectionsKt.listOf(stationItems);
        com.apollographql.apollo3.api.CompiledField.Builder stationsField = new com.apollographql.apollo3.api.CompiledField.Builder("stations",
                new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StationDescriptor.station)));
        // The argument is named action but reads the variable stationAction. The two names are
        // independent, so renaming one does not rename the other.
        stationsField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("action", new com.apollographql.apollo3.api.CompiledVariable("stationAction")).build()));
        stationsField.selections(stationFragmentSelections);
        stationsSelections = kotlin.collections.CollectionsKt.listOf(stationsField.build());
    }
}
