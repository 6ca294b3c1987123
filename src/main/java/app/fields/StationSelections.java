package app.fields;

import java.util.List;

import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.StationLocationDescriptor;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.ListType;
import graphql.Selection;
import graphql.TypeFactory;

public final class StationSelections {

    /**
     * Precise locations carry a two-line address plus coordinates.
     */
    public static final List<Selection> addressFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("addressLine1", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("addressLine2", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("latitude", TypeFactory.notNull(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("longitude", TypeFactory.notNull(FloatDescriptor.descriptor)).build()
        );

    /**
     * Approximate locations carry a name instead of an address. Both shapes select latitude and
     * longitude, so coordinates are available either way.
     */
    public static final List<Selection> nameFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("name", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("latitude", TypeFactory.notNull(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("longitude", TypeFactory.notNull(FloatDescriptor.descriptor)).build()
        );

    public static final List<Selection> locationFragments;

    public static final List<Selection> stationFields;

    static {
        InlineFragment.InlineFragmentBuilder preciseBuilder =
            new InlineFragment.InlineFragmentBuilder("PreciseStationLocation",
                com.google.android.material.internal.a_2.U("PreciseStationLocation"));
        preciseBuilder.selections = addressFields;
        InlineFragment.InlineFragmentBuilder approximateBuilder =
            new InlineFragment.InlineFragmentBuilder("ApproximateStationLocation",
                com.google.android.material.internal.a_2.U("ApproximateStationLocation"));
        approximateBuilder.selections = nameFields;
        // __typename tells which location fragment matched. For an ApproximateStationLocation only
        // name, latitude and longitude arrive.
        locationFragments =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                preciseBuilder.build(),
                approximateBuilder.build()
            );

        // "location" is required, so every station comes with one of the two shapes.
        CompiledField.Builder locationBuilder =
            new CompiledField.Builder("location", TypeFactory.notNull(StationLocationDescriptor.stationLocation));
        locationBuilder.selections = locationFragments;
        // "photosUrl" is a non-null list of non-null strings. An empty list is allowed, but
        // neither the list nor any entry may be null.
        stationFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("id", TypeFactory.notNull(IdDescriptor.id)).build(),
                new CompiledField.Builder("photosUrl",
                    TypeFactory.notNull(new ListType(TypeFactory.notNull(StringScalar.descriptor)))).build(),
                locationBuilder.build()
            );
    }
}
