package app.graphql;

import java.util.List;

import api.Ride;
import app.api.RidesConnection;
import app.api.StringScalar;
import app.fields.TripSummarySelections;

/**
 * Selection sets for the rides query, built once in the static initializer. Each list nests the
 * one assigned before it, so the assignment order cannot be swapped.
 */
public final class RidesSelections {
    public static final List<sg.p_2> rideFields;
    public static final List<sg.p_2> rideListFields;
    public static final List<sg.p_2> ridesFields;

    static {
        sg.p_2[] selectionArr = new sg.p_2[2];
        sg.s_2 adapterKey = StringScalar.type;
        selectionArr[0] = new sg.j_2.a_2("__typename", sg.l_2.a(adapterKey)).a();
        // The type condition list holds only "Ride", so the trip summary fields apply only when
        // __typename is Ride.
        sg.k_2.a_2 inlineFragmentBuilder = new sg.k_2.a_2("Ride", com.google.android.material.internal.a_2.U("Ride"));
        inlineFragmentBuilder.b(TripSummarySelections.summaryFields);
        selectionArr[1] = inlineFragmentBuilder.a();
        rideFields = com.google.android.material.internal.a_2.V(selectionArr);
        sg.j_2.a_2 itemsBuilder = new sg.j_2.a_2("items", androidx.datastore.preferences.protobuf.e_2.d(sg.l_2.a(Ride.type)));
        itemsBuilder.f = rideFields;
        // "nextToken" field of the String scalar type
        sg.j_2[] compiledFieldArr = {itemsBuilder.a(), b1.k1_2.e("nextToken", adapterKey)};
        rideListFields = com.google.android.material.internal.a_2.V(compiledFieldArr);
        sg.j_2.a_2 ridesBuilder = new sg.j_2.a_2("rides", sg.l_2.a(RidesConnection.type));
        // Each argument reads an operation variable of the same name, so the operation must
        // declare both $limit and $nextToken.
        sg.h_2.a_2 limitArgBuilder = new sg.h_2.a_2("limit", new sg.q_2("limit"));
        sg.h_2.a_2 nextTokenArgBuilder = new sg.h_2.a_2("nextToken", new sg.q_2("nextToken"));
        sg.h_2[] arguments = new sg.h_2[]{limitArgBuilder.a(), nextTokenArgBuilder.a()};
        ridesBuilder.e = com.google.android.material.internal.a_2.V(arguments);
        ridesBuilder.f = rideListFields;
        ridesFields = com.google.android.material.internal.a_2.U(ridesBuilder.a());
    }
}
