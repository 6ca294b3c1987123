package app.fields;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.FloatDescriptor;
import app.api.IdDescriptor;
import app.api.IntScalar;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;

public final class TripSummarySelections {

    /**
     * Every field is wrapped in notNull, so all six are required in the response. Making one
     * optional means removing its notNull wrapper here.
     */
    public static final List<Selection> summaryFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("id", TypeFactory.notNull(IdDescriptor.id)).build(),
            new CompiledField.Builder("startedAt", TypeFactory.notNull(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("endedAt", TypeFactory.notNull(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("distance", TypeFactory.notNull(IntScalar.descriptor)).build(),
            new CompiledField.Builder("averageSpeed", TypeFactory.notNull(FloatDescriptor.descriptor)).build(),
            new CompiledField.Builder("co2", TypeFactory.notNull(FloatDescriptor.descriptor)).build()
        );
}
