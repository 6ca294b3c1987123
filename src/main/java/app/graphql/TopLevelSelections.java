package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.AccountType;
import app.api.CombinationLock;
import app.api.IdVerificationRequestDescriptor;
import app.api.MemberStatusType;
import app.api.RepairBooking;
import app.api.StringScalar;
import app.api.VehicleDeliveryDescriptor;
import app.api.VehicleDescriptor;
import app.fields.AccountFields;
import app.fields.CombinationLockFields;
import app.fields.IdVerificationFields;
import app.fields.MemberStatusFields;
import app.fields.RepairBookingFields;
import app.fields.TripFields;
import app.fields.VehicleFields;
import compiled.CompiledField;
import compiled.InlineFragment;
import compiled.Selection;
import compiled.TypeFactory;

/**
 * The top level fields of the Query root. Each field selects "__typename"
 * followed by an inline fragment on its type.
 */
public final class TopLevelSelections {
    public static final List<Selection> accountFields;
    public static final List<Selection> combinationLockFields;
    public static final List<Selection> idVerificationRequestFields;
    public static final List<Selection> memberStatusFields;
    public static final List<Selection> repairBookingFields;
    public static final List<Selection> rootFields;
    public static final List<Selection> vehicleDeliveryFields;
    public static final List<Selection> vehicleFields;

    static {
        // Each block below has the same shape: __typename, then an inline fragment whose
        // selections come from the matching app.fields class. Reading those static lists
        // initializes the app.fields classes first. If one of them read TopLevelSelections back
        // during its own initialization, it would see null.
        InlineFragment.InlineFragmentBuilder accountBuilder = new InlineFragment.InlineFragmentBuilder("Account", a_2.U("Account"));
        accountBuilder.selections(AccountFields.accountFields);
        List<Selection> account = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), accountBuilder.build());
        accountFields = account;
        // vehicleDelivery reuses TripFields.tripFields rather than a class of its own.
        InlineFragment.InlineFragmentBuilder vehicleDeliveryBuilder = new InlineFragment.InlineFragmentBuilder("VehicleDelivery", a_2.U("VehicleDelivery"));
        vehicleDeliveryBuilder.selections(TripFields.tripFields);
        List<Selection> vehicleDelivery = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), vehicleDeliveryBuilder.build());
        vehicleDeliveryFields = vehicleDelivery;
        // The fragment condition is Vehicle, but its possible types are Bike and Emoped, so it
        // applies when __typename is either of those.
        InlineFragment.InlineFragmentBuilder vehicleBuilder = new InlineFragment.InlineFragmentBuilder("Vehicle", a_2.V("Bike", "Emoped"));
        vehicleBuilder.selections(VehicleFields.vehicleUnionFields);
        List<Selection> vehicle = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), vehicleBuilder.build());
        vehicleFields = vehicle;
        InlineFragment.InlineFragmentBuilder combinationLockBuilder = new InlineFragment.InlineFragmentBuilder("CombinationLock", a_2.U("CombinationLock"));
        combinationLockBuilder.selections(CombinationLockFields.combinationLockFields);
        List<Selection> combinationLock = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), combinationLockBuilder.build());
        combinationLockFields = combinationLock;
        InlineFragment.InlineFragmentBuilder repairBookingBuilder = new InlineFragment.InlineFragmentBuilder("RepairBooking", a_2.U("RepairBooking"));
        repairBookingBuilder.selections(RepairBookingFields.repairBookingFields);
        List<Selection> repairBooking = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), repairBookingBuilder.build());
        repairBookingFields = repairBooking;
        InlineFragment.InlineFragmentBuilder memberStatusBuilder = new InlineFragment.InlineFragmentBuilder("MemberStatus", a_2.U("MemberStatus"));
        memberStatusBuilder.selections(MemberStatusFields.memberStatusFields);
        List<Selection> memberStatus = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), memberStatusBuilder.build());
        memberStatusFields = memberStatus;
        InlineFragment.InlineFragmentBuilder idVerificationBuilder = new InlineFragment.InlineFragmentBuilder("IdVerificationRequest", a_2.U("IdVerificationRequest"));
        idVerificationBuilder.selections(IdVerificationFields.verificationFields);
        List<Selection> idVerificationRequest = a_2.V(new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(), idVerificationBuilder.build());
        idVerificationRequestFields = idVerificationRequest;
        // account, vehicleDelivery and memberStatus are wrapped in notNull. vehicle,
        // combinationLock, currentRepairBooking and idVerificationRequest use their descriptors as
        // given.
        CompiledField.Builder accountFieldBuilder = new CompiledField.Builder("account", TypeFactory.notNull(AccountType.type));
        accountFieldBuilder.selections = account;
        CompiledField.Builder vehicleDeliveryFieldBuilder = new CompiledField.Builder("vehicleDelivery", TypeFactory.notNull(VehicleDeliveryDescriptor.vehicleDelivery));
        vehicleDeliveryFieldBuilder.selections = vehicleDelivery;
        CompiledField.Builder vehicleFieldBuilder = new CompiledField.Builder("vehicle", VehicleDescriptor.vehicle);
        vehicleFieldBuilder.selections = vehicle;
        CompiledField.Builder combinationLockFieldBuilder = new CompiledField.Builder("combinationLock", CombinationLock.descriptor);
        combinationLockFieldBuilder.selections = combinationLock;
        // The response key is currentRepairBooking, though the constant and the fragment are named
        // for RepairBooking.
        CompiledField.Builder repairBookingFieldBuilder = new CompiledField.Builder("currentRepairBooking", RepairBooking.descriptor);
        repairBookingFieldBuilder.selections = repairBooking;
        CompiledField.Builder memberStatusFieldBuilder = new CompiledField.Builder("memberStatus", TypeFactory.notNull(MemberStatusType.type));
        memberStatusFieldBuilder.selections = memberStatus;
        CompiledField.Builder idVerificationFieldBuilder = new CompiledField.Builder("idVerificationRequest", IdVerificationRequestDescriptor.idVerificationRequest);
        idVerificationFieldBuilder.selections = idVerificationRequest;
        // Root fields are selected in this order. Each one's selection list is also exposed
        // through the matching public constant.
        rootFields = a_2.V(accountFieldBuilder.build(), vehicleDeliveryFieldBuilder.build(), vehicleFieldBuilder.build(), combinationLockFieldBuilder.build(), repairBookingFieldBuilder.build(), memberStatusFieldBuilder.build(), idVerificationFieldBuilder.build());
    }
}
