/*
 * Describes a station as Apollo compiled selections: an id, a required list of photo URLs and a
 * location that takes one of two shapes. The static block builds two type-conditioned fragments
 * from addressFields and nameFields, joins them with __typename into locationFragments, and nests
 * that list under the location field of stationFields. Both field lists are set by their
 * initializers before the block runs, since static initialization follows textual order.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.StationLocationDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;

public final class StationSelections {

    /**
     * Both location shapes select latitude and longitude, so coordinates arrive whichever type
     * comes back; only the descriptive part differs.
     */
    public static final List<CompiledSelection> addressFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("addressLine1", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("addressLine2", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("latitude", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("longitude", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build()
        );

    public static final List<CompiledSelection> nameFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("name", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("latitude", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("longitude", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build()
        );

    public static final List<CompiledSelection> locationFragments;

    public static final List<CompiledSelection> stationFields;

    static {
        // For a location whose __typename is PreciseStationLocation, this fragment yields
        // addressLine1, addressLine2, latitude and longitude. For ApproximateStationLocation the
        // next fragment yields name, latitude and longitude instead.
        CompiledFragment.Builder preciseBuilder =
            new CompiledFragment.Builder("PreciseStationLocation",
                kotlin.collections.CollectionsKt.listOf("PreciseStationLocation"));
        preciseBuilder.selections(addressFields);
        CompiledFragment.Builder approximateBuilder =
            new CompiledFragment.Builder("ApproximateStationLocation",
                kotlin.collections.CollectionsKt.listOf("ApproximateStationLocation"));
        approximateBuilder.selections(nameFields);
        locationFragments =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                preciseBuilder.build(),
                approximateBuilder.build()
            );

        CompiledField.Builder locationBuilder =
            new CompiledField.Builder("location", new com.apollographql.apollo3.api.CompiledNotNullType(StationLocationDescriptor.stationLocation));
        locationBuilder.selections(locationFragments);
        // photosUrl is wrapped twice: the list must be present and each element must be a non-null
        // string, so an empty list is allowed but a null list or a null entry is not.
        stationFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("id", new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id)).build(),
                new CompiledField.Builder("photosUrl",
                    new com.apollographql.apollo3.api.CompiledNotNullType(new CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)))).build(),
                locationBuilder.build()
            );
    }
}
