package app.graphql;

import java.util.List;

import app.api.FloatDescriptor;
import app.api.IntScalar;
import app.api.RidesSummary;

/** Ride summary fields selections for aggregated ride stats. */
public final class RidesSummarySelections {
    public static final List<sg.p_2> ridesSummaryFields;
    public static final List<sg.p_2> rideSummaryItemFields;

    static {
        sg.o_2 nonNullAverageSpeedType = sg.l_2.a(FloatDescriptor.type);
        sg.j_2 averageSpeedField = new sg.j_2.a_2("averageSpeed", nonNullAverageSpeedType).a();
        sg.o_2 nonNullCo2Type = sg.l_2.a(FloatDescriptor.type);
        sg.j_2 co2Field = new sg.j_2.a_2("co2", nonNullCo2Type).a();
        sg.o_2 nonNullDistanceType = sg.l_2.a(IntScalar.type);
        sg.j_2 distanceField = new sg.j_2.a_2("distance", nonNullDistanceType).a();
        // Array order is the selection order: averageSpeed, co2, then distance.
        sg.j_2[] compiledFields = {averageSpeedField, co2Field, distanceField};
        rideSummaryItemFields = com.google.android.material.internal.a_2.V(compiledFields);

        // rideSummaryItemFields must be assigned first, because the ridesSummary field nests it as
        // its selection.
        sg.o_2 nonNullRidesSummaryType = sg.l_2.a(RidesSummary.type);
        sg.j_2.a_2 ridesSummaryBuilder = new sg.j_2.a_2("ridesSummary", nonNullRidesSummaryType);
        ridesSummaryBuilder.f = rideSummaryItemFields;
        sg.j_2 ridesSummaryField = ridesSummaryBuilder.a();
        ridesSummaryFields = com.google.android.material.internal.a_2.U(ridesSummaryField);
    }
}
