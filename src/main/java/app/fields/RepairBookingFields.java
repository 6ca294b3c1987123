/*
 * Declares the compiled selections for a repair booking. id, address and status are non-null,
 * while addressLatLon, end and failureReason may be null. The coordinates' sub-selection is
 * borrowed from TripFields.latLonFields, so editing that list changes what this selection asks for
 * too.
 */
package app.fields;

import java.util.List;

import app.api.AWSDateTimeScalar;
import app.api.IdDescriptor;
import app.api.LatLon;
import app.api.RepairBookingFailureReason;
import app.api.RepairBookingStatus;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

// Fields of the CoreRepairBookingFields fragment: id address addressLatLon { latitude longitude } end status failureReason.
public final class RepairBookingFields {
    public static final List<CompiledSelection> fragment = kotlin.collections.CollectionsKt.listOf(
        new CompiledField.Builder("id", new CompiledNotNullType(IdDescriptor.id)).build(),
        new CompiledField.Builder("address", new CompiledNotNullType(StringScalar.descriptor)).build(),
        new CompiledField.Builder("addressLatLon", LatLon.descriptor).selections(TripFields.latLonFields).build(),
        new CompiledField.Builder("end", AWSDateTimeScalar.type).build(),
        new CompiledField.Builder("status", new CompiledNotNullType(RepairBookingStatus.type)).build(),
        new CompiledField.Builder("failureReason", RepairBookingFailureReason.type).build());
}
