/*
 * Lists the fields selected for a trip summary as one flat Apollo compiled selection list. It has
 * no nested objects or fragments, so there is no static block and no ordering between lists.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.IntScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class TripSummarySelections {

    /**
     * All six fields are non-null: id, the two AWSDateTime timestamps, distance as an Int, and
     * averageSpeed and co2 as Floats.
     */
    public static final List<CompiledSelection> summaryFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("id", new com.apollographql.apollo3.api.CompiledNotNullType(IdDescriptor.id)).build(),
            new CompiledField.Builder("startedAt", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("endedAt", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("distance", new com.apollographql.apollo3.api.CompiledNotNullType(IntScalar.descriptor)).build(),
            new CompiledField.Builder("averageSpeed", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("co2", new com.apollographql.apollo3.api.CompiledNotNullType(FloatDescriptor.descriptor)).build()
        );
}
