/*
 * Builds the Apollo compiled selections for the serviceAvailability query at class load. Two
 * sibling fields, repair and dropOff, are both nullable ServiceAvailability objects. Each is read
 * through its own list of __typename plus a ServiceAvailability inline fragment, and both
 * fragments reuse ServiceAvailabilitySelections.availabilityFields. The pair sits under a non-null
 * serviceAvailability response field that takes no arguments.
 */
package app.graphql;

import app.api.ServiceAvailabilityResponseDescriptor;
import app.api.ServiceAvailabilityType;
import app.api.StringScalar;
import app.fields.ServiceAvailabilitySelections;
import java.util.List;

// Compiled selection set of the serviceAvailability query (repair and drop-off availability).
public final class RepairServiceSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> repairSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> dropOffSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> serviceAvailabilitySelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // Typed CompiledSelection, so the second slot can hold the fragment.
        com.apollographql.apollo3.api.CompiledSelection[] repairItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CustomScalarType stringType;
        // stringType is assigned inside the expression and reused for the dropOff __typename
        // below.
        repairItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType = StringScalar.descriptor)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder repairFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("ServiceAvailability",
                kotlin.collections.CollectionsKt.listOf("ServiceAvailability"));
        // Read once into a local, so the repair and dropOff fragments receive the same field list
        // reference.
        List<com.apollographql.apollo3.api.CompiledSelection> availabilityFields = ServiceAvailabilitySelections.availabilityFields;
        repairFragment.selections(availabilityFields);
        repairItems[1] = repairFragment.build();
        repairSelections = kotlin.collections.CollectionsKt.listOf(repairItems);
        // Built the same way as repairSelections, but as a separate list, so dropOff does not
        // share repair's list object.
        com.apollographql.apollo3.api.CompiledSelection[] dropOffItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        dropOffItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder dropOffFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("ServiceAvailability",
                kotlin.collections.CollectionsKt.listOf("ServiceAvailability"));
        dropOffFragment.selections(availabilityFields);
        dropOffItems[1] = dropOffFragment.build();
        dropOffSelections = kotlin.collections.CollectionsKt.listOf(dropOffItems);
        com.apollographql.apollo3.api.CompiledField[] availabilityItems = new com.apollographql.apollo3.api.CompiledField[2];
        com.apollographql.apollo3.api.ObjectType availabilityType;
        // availabilityType is captured here and passed bare to both fields, so repair and dropOff
        // may each be null.
        com.apollographql.apollo3.api.CompiledField.Builder repairField = new com.apollographql.apollo3.api.CompiledField.Builder("repair", availabilityType = ServiceAvailabilityType.type);
        repairField.selections(repairSelections);
        availabilityItems[0] = repairField.build();
        com.apollographql.apollo3.api.CompiledField.Builder dropOffField = new com.apollographql.apollo3.api.CompiledField.Builder("dropOff", availabilityType);
        dropOffField.selections(dropOffSelections);
        availabilityItems[1] = dropOffField.build();
        serviceAvailabilitySelections = kotlin.collections.CollectionsKt.listOf(availabilityItems);
        // Unlike its two children, the root response type is wrapped in CompiledNotNullType.
        com.apollographql.apollo3.api.CompiledField.Builder serviceAvailabilityField = new com.apollographql.apollo3.api.CompiledField.Builder("serviceAvailability",
                new com.apollographql.apollo3.api.CompiledNotNullType(ServiceAvailabilityResponseDescriptor.serviceAvailabilityResponse));
        serviceAvailabilityField.selections(serviceAvailabilitySelections);
        selections = kotlin.collections.CollectionsKt.listOf(serviceAvailabilityField.build());
    }
}
