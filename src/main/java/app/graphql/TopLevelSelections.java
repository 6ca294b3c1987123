/*
 * Builds the compiled selections for seven top-level Query fields, each paired with a reusable
 * selection list. Every such list has the same shape: a non-null __typename field followed by an
 * inline fragment whose selection set comes from a shared class in app.fields. The initializer
 * first builds these per-type lists and stores them in public fields. It then builds the root
 * fields that use them as sub-selections and finally collects all seven into rootFields. Whether a
 * root field is nullable depends only on whether its type descriptor is wrapped in
 * CompiledNotNullType.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.AccountType;
import app.api.CombinationLock;
import app.api.IdVerificationRequestDescriptor;
import app.api.MemberStatusType;
import app.api.RepairBooking;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.api.VehicleDescriptor;
import app.fields.AccountFragmentFields;
import app.fields.CombinationLockFields;
import app.fields.IdVerificationFields;
import app.fields.MemberStatusFields;
import app.fields.RepairBookingFields;
import app.fields.TripFields;
import app.fields.VehicleFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;

/**
 * The top level fields of the Query root. Each field selects "__typename"
 * followed by an inline fragment on its type.
 */
public final class TopLevelSelections {
    public static final List<CompiledSelection> accountFields;
    public static final List<CompiledSelection> combinationLockFields;
    public static final List<CompiledSelection> idVerificationRequestFields;
    public static final List<CompiledSelection> memberStatusFields;
    public static final List<CompiledSelection> repairBookingFields;
    public static final List<CompiledSelection> rootFields;
    public static final List<CompiledSelection> vehicleDeliveryFields;
    public static final List<CompiledSelection> vehicleFields;

    static {
        // The first argument is the fragment name and the list holds its type conditions; both are
        // "Account" here, so the fragment applies only when __typename is Account.
        CompiledFragment.Builder accountBuilder = new CompiledFragment.Builder("Account", kotlin.collections.CollectionsKt.listOf("Account"));
        accountBuilder.selections(AccountFragmentFields.fragment);
        // __typename precedes the fragment in every list below, so the response records the
        // concrete type that decides whether the fragment's fields apply.
        List<CompiledSelection> account = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), accountBuilder.build());
        accountFields = account;
        CompiledFragment.Builder vehicleDeliveryBuilder = new CompiledFragment.Builder("VehicleDelivery", kotlin.collections.CollectionsKt.listOf("VehicleDelivery"));
        // The VehicleDelivery fragment takes its fields from TripFields.tripFields, not from a
        // class named after its type.
        vehicleDeliveryBuilder.selections(TripFields.tripFields);
        List<CompiledSelection> vehicleDelivery = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), vehicleDeliveryBuilder.build());
        vehicleDeliveryFields = vehicleDelivery;
        // This fragment is named Vehicle, but its type conditions are Bike and Emoped. Its
        // VehicleFields selections therefore apply only when __typename is one of those two; a
        // vehicle of any other concrete type yields just __typename.
        CompiledFragment.Builder vehicleBuilder = new CompiledFragment.Builder("Vehicle", kotlin.collections.CollectionsKt.listOf("Bike", "Emoped"));
        vehicleBuilder.selections(VehicleFields.vehicleFields);
        List<CompiledSelection> vehicle = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), vehicleBuilder.build());
        vehicleFields = vehicle;
        CompiledFragment.Builder combinationLockBuilder = new CompiledFragment.Builder("CombinationLock", kotlin.collections.CollectionsKt.listOf("CombinationLock"));
        combinationLockBuilder.selections(CombinationLockFields.fragment);
        List<CompiledSelection> combinationLock = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), combinationLockBuilder.build());
        combinationLockFields = combinationLock;
        CompiledFragment.Builder repairBookingBuilder = new CompiledFragment.Builder("RepairBooking", kotlin.collections.CollectionsKt.listOf("RepairBooking"));
        repairBookingBuilder.selections(RepairBookingFields.fragment);
        List<CompiledSelection> repairBooking = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), repairBookingBuilder.build());
        repairBookingFields = repairBooking;
        CompiledFragment.Builder memberStatusBuilder = new CompiledFragment.Builder("MemberStatus", kotlin.collections.CollectionsKt.listOf("MemberStatus"));
        memberStatusBuilder.selections(MemberStatusFields.memberStatusFields);
        List<CompiledSelection> memberStatus = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), memberStatusBuilder.build());
        // This class's memberStatusFields wraps the imported MemberStatusFields.memberStatusFields
        // in the __typename-plus-fragment shape, so the two same-named lists are distinct objects.
        memberStatusFields = memberStatus;
        CompiledFragment.Builder idVerificationBuilder = new CompiledFragment.Builder("IdVerificationRequest", kotlin.collections.CollectionsKt.listOf("IdVerificationRequest"));
        idVerificationBuilder.selections(IdVerificationFields.verificationFields);
        List<CompiledSelection> idVerificationRequest = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), idVerificationBuilder.build());
        idVerificationRequestFields = idVerificationRequest;
        // account, vehicleDelivery and memberStatus are declared non-null, while vehicle,
        // combinationLock, currentRepairBooking and idVerificationRequest use bare descriptors and
        // may be null.
        CompiledField.Builder accountFieldBuilder = new CompiledField.Builder("account", new com.apollographql.apollo3.api.CompiledNotNullType(AccountType.type));
        accountFieldBuilder.selections(account);
        CompiledField.Builder vehicleDeliveryFieldBuilder = new CompiledField.Builder("vehicleDelivery", new com.apollographql.apollo3.api.CompiledNotNullType(VehicleDeliveryDescriptor.vehicleDelivery));
        vehicleDeliveryFieldBuilder.selections(vehicleDelivery);
        CompiledField.Builder vehicleFieldBuilder = new CompiledField.Builder("vehicle", VehicleDescriptor.vehicle);
        vehicleFieldBuilder.selections(vehicle);
        CompiledField.Builder combinationLockFieldBuilder = new CompiledField.Builder("combinationLock", CombinationLock.descriptor);
        combinationLockFieldBuilder.selections(combinationLock);
        // The query field is currentRepairBooking, even though its selection list and fragment are
        // named RepairBooking.
        CompiledField.Builder repairBookingFieldBuilder = new CompiledField.Builder("currentRepairBooking", RepairBooking.descriptor);
        repairBookingFieldBuilder.selections(repairBooking);
        CompiledField.Builder memberStatusFieldBuilder = new CompiledField.Builder("memberStatus", new com.apollographql.apollo3.api.CompiledNotNullType(MemberStatusType.type));
        memberStatusFieldBuilder.selections(memberStatus);
        CompiledField.Builder idVerificationFieldBuilder = new CompiledField.Builder("idVerificationRequest", IdVerificationRequestDescriptor.idVerificationRequest);
        idVerificationFieldBuilder.selections(idVerificationRequest);
        // The order of this list is the order of the root selections in the compiled query:
        // account, vehicleDelivery, vehicle, combinationLock, currentRepairBooking, memberStatus,
        // then idVerificationRequest.
        rootFields = kotlin.collections.CollectionsKt.listOf(accountFieldBuilder.build(), vehicleDeliveryFieldBuilder.build(), vehicleFieldBuilder.build(), combinationLockFieldBuilder.build(), repairBookingFieldBuilder.build(), memberStatusFieldBuilder.build(), idVerificationFieldBuilder.build());
    }
}
