/*
 * Builds the Apollo compiled selection tree for a provisionTestCase field once, when the class
 * loads, leaves first so each parent can attach a finished child list. An hmi block of five fields
 * and a lock block of four fields sit under a bike block. The bike block and a member block sit
 * under the TestCase fragment. kind and message sit under errors in the ErrorResponse fragment.
 * Both fragments plus __typename form the response selection. The root is a single
 * provisionTestCase field whose input object maps deliveryStatus, member and bike to three
 * operation variables.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.*;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.EnumType;

import kotlin.collections.MapsKt;

import app.graphql3.AwsDateTimeType;
import app.graphql3.BikeModel;
import app.graphql3.BikeState;
import app.graphql3.BikeType;
import app.api.DanceArea;
import app.graphql3.ErrorKind;
import app.graphql3.ErrorType;
import app.graphql3.HmiHardwareVersion;
import app.graphql3.HmiType;
import app.graphql3.IdType;
import app.graphql3.LockType;
import app.graphql3.MemberState;
import app.graphql3.MemberType;
import app.graphql3.ProvisionTestCaseResponseType;
import app.graphql3.StringType;
import app.graphql3.SubscriptionType;

public final class ProvisionTestCaseSelections {
  /**
   * Five non-null fields of the hmi object: id, advertisingName, hardwareVersion, createdAt,
   * updatedAt.
   */
  public static final List<CompiledSelection> hardwareSelections;

  /**
   * Four non-null fields of the lock object: id, advertisingName, serialNumber, deviceId.
   */
  public static final List<CompiledSelection> deviceSummarySelections;

  /**
   * Seven bike fields; the last two are the nested hmi and lock objects.
   */
  public static final List<CompiledSelection> bikeDetailSelections;

  /**
   * Eight member fields; every one is non-null except subscriptionType.
   */
  public static final List<CompiledSelection> memberDetailSelections;

  /**
   * The bike and member fields selected inside the TestCase fragment.
   */
  public static final List<CompiledSelection> testCaseSelections;

  /**
   * message then kind, the reverse of the order used in AuthorizeMemberSelections.
   */
  public static final List<CompiledSelection> errorKindSelections;

  /**
   * __typename plus errors, selected inside the ErrorResponse fragment.
   */
  public static final List<CompiledSelection> errorResponseSelections;

  /**
   * __typename followed by the TestCase and ErrorResponse fragments.
   */
  public static final List<CompiledSelection> provisionResultSelections;

  /**
   * Root list with exactly one provisionTestCase field.
   */
  public static final List<CompiledSelection> provisionSelections;

  static {
    // The array size must match the five slots filled below; a smaller array would throw
    // ArrayIndexOutOfBoundsException while the class loads.
    CompiledField[] hmiFields = new CompiledField[5];
    CustomScalarType idType = IdType.type;
    CompiledType hmiIdType = new CompiledNotNullType(idType);
    hmiFields[0] = new CompiledField.Builder("id", hmiIdType).build();
    CustomScalarType stringType = StringType.type;
    CompiledType hmiAdvertisingNameType = new CompiledNotNullType(stringType);
    hmiFields[1] = new CompiledField.Builder("advertisingName", hmiAdvertisingNameType).build();
    CompiledType hardwareVersionType = new CompiledNotNullType(HmiHardwareVersion.type);
    hmiFields[2] = new CompiledField.Builder("hardwareVersion", hardwareVersionType).build();
    // createdAt and updatedAt share one scalar type but get separate non-null wrappers.
    CustomScalarType dateTimeType = AwsDateTimeType.type;
    CompiledType createdAtType = new CompiledNotNullType(dateTimeType);
    hmiFields[3] = new CompiledField.Builder("createdAt", createdAtType).build();
    CompiledType updatedAtType = new CompiledNotNullType(dateTimeType);
    hmiFields[4] = new CompiledField.Builder("updatedAt", updatedAtType).build();
    hardwareSelections = kotlin.collections.CollectionsKt.listOf(hmiFields);
    CompiledField[] lockFields = new CompiledField[4];
    CompiledType lockIdType = new CompiledNotNullType(idType);
    lockFields[0] = new CompiledField.Builder("id", lockIdType).build();
    CompiledType lockAdvertisingNameType = new CompiledNotNullType(stringType);
    lockFields[1] = new CompiledField.Builder("advertisingName", lockAdvertisingNameType).build();
    CompiledType lockSerialNumberType = new CompiledNotNullType(stringType);
    lockFields[2] = new CompiledField.Builder("serialNumber", lockSerialNumberType).build();
    CompiledType deviceIdType = new CompiledNotNullType(stringType);
    lockFields[3] = new CompiledField.Builder("deviceId", deviceIdType).build();
    deviceSummarySelections = kotlin.collections.CollectionsKt.listOf(lockFields);
    // Slots 0 to 4 are scalars and enums; slots 5 and 6 are objects that carry their own child
    // selections.
    CompiledField[] bikeFields = new CompiledField[7];
    CompiledType bikeIdType = new CompiledNotNullType(idType);
    bikeFields[0] = new CompiledField.Builder("id", bikeIdType).build();
    CompiledType modelType = new CompiledNotNullType(BikeModel.type);
    bikeFields[1] = new CompiledField.Builder("model", modelType).build();
    CompiledType bikeSerialNumberType = new CompiledNotNullType(stringType);
    bikeFields[2] = new CompiledField.Builder("serialNumber", bikeSerialNumberType).build();
    CompiledType bikeDanceAreaType = new CompiledNotNullType(DanceArea.type);
    bikeFields[3] = new CompiledField.Builder("danceArea", bikeDanceAreaType).build();
    CompiledType bikeStateType = new CompiledNotNullType(BikeState.type);
    bikeFields[4] = new CompiledField.Builder("state", bikeStateType).build();
    // hmi is left unwrapped, so the bike's hmi may be null.
    ObjectType hmiType = HmiType.type;
    CompiledField.Builder hmiBuilder = new CompiledField.Builder("hmi", hmiType);
    hmiBuilder.selections(hardwareSelections);
    bikeFields[5] = hmiBuilder.build();
    ObjectType lockType = LockType.type;
    // lock is also unwrapped and nullable, and selects the four lock fields.
    CompiledField.Builder lockBuilder = new CompiledField.Builder("lock", lockType);
    lockBuilder.selections(deviceSummarySelections);
    bikeFields[6] = lockBuilder.build();
    bikeDetailSelections = kotlin.collections.CollectionsKt.listOf(bikeFields);
    CompiledField[] memberFields = new CompiledField[8];
    CompiledType emailType = new CompiledNotNullType(stringType);
    memberFields[0] = new CompiledField.Builder("email", emailType).build();
    CompiledType customerIdType = new CompiledNotNullType(idType);
    memberFields[1] = new CompiledField.Builder("customerId", customerIdType).build();
    CompiledType memberDanceAreaType = new CompiledNotNullType(DanceArea.type);
    memberFields[2] = new CompiledField.Builder("danceArea", memberDanceAreaType).build();
    CompiledType firstnameType = new CompiledNotNullType(stringType);
    memberFields[3] = new CompiledField.Builder("firstname", firstnameType).build();
    CompiledType lastnameType = new CompiledNotNullType(stringType);
    memberFields[4] = new CompiledField.Builder("lastname", lastnameType).build();
    CompiledType phoneType = new CompiledNotNullType(stringType);
    memberFields[5] = new CompiledField.Builder("phone", phoneType).build();
    CompiledType memberStateType = new CompiledNotNullType(MemberState.type);
    memberFields[6] = new CompiledField.Builder("state", memberStateType).build();
    // subscriptionType is the only member field left nullable.
    EnumType subscriptionType = SubscriptionType.type;
    memberFields[7] = new CompiledField.Builder("subscriptionType", subscriptionType).build();
    memberDetailSelections = kotlin.collections.CollectionsKt.listOf(memberFields);
    CompiledField[] testCaseFields = new CompiledField[2];
    // bike is unwrapped, so a TestCase may carry a null bike while member is non-null.
    ObjectType bikeType = BikeType.type;
    CompiledField.Builder bikeBuilder = new CompiledField.Builder("bike", bikeType);
    bikeBuilder.selections(bikeDetailSelections);
    testCaseFields[0] = bikeBuilder.build();
    CompiledType memberType = new CompiledNotNullType(MemberType.type);
    CompiledField.Builder memberBuilder = new CompiledField.Builder("member", memberType);
    memberBuilder.selections(memberDetailSelections);
    testCaseFields[1] = memberBuilder.build();
    testCaseSelections = kotlin.collections.CollectionsKt.listOf(testCaseFields);
    // The same two fields as in the authorize selections, listed message first.
    CompiledField[] errorFields = new CompiledField[2];
    CompiledType messageType = new CompiledNotNullType(stringType);
    errorFields[0] = new CompiledField.Builder("message", messageType).build();
    CompiledType kindType = new CompiledNotNullType(ErrorKind.type);
    errorFields[1] = new CompiledField.Builder("kind", kindType).build();
    errorKindSelections = kotlin.collections.CollectionsKt.listOf(errorFields);
    // __typename is read again inside the ErrorResponse fragment, alongside errors.
    CompiledField[] errorResponseFields = new CompiledField[2];
    CompiledType errorTypenameType = new CompiledNotNullType(stringType);
    errorResponseFields[0] = new CompiledField.Builder("__typename", errorTypenameType).build();
    // The inner wrapper makes items non-null while the list stays nullable, giving [ErrorType!].
    CompiledType errorsType = new CompiledListType(new CompiledNotNullType(ErrorType.type));
    CompiledField.Builder errorsBuilder = new CompiledField.Builder("errors", errorsType);
    errorsBuilder.selections(errorKindSelections);
    errorResponseFields[1] = errorsBuilder.build();
    errorResponseSelections = kotlin.collections.CollectionsKt.listOf(errorResponseFields);
    // Slot 0 reads __typename; slots 1 and 2 apply only to objects of type TestCase or
    // ErrorResponse respectively.
    CompiledSelection[] resultSelections = new CompiledSelection[3];
    CompiledType resultTypenameType = new CompiledNotNullType(stringType);
    resultSelections[0] = new CompiledField.Builder("__typename", resultTypenameType).build();
    List testCaseTypes = kotlin.collections.CollectionsKt.listOf("TestCase");
    CompiledFragment.Builder testCaseFragment = new CompiledFragment.Builder("TestCase", testCaseTypes);
    testCaseFragment.selections(testCaseSelections);
    resultSelections[1] = testCaseFragment.build();
    List errorResponseTypes = kotlin.collections.CollectionsKt.listOf("ErrorResponse");
    CompiledFragment.Builder errorResponseFragment = new CompiledFragment.Builder("ErrorResponse", errorResponseTypes);
    errorResponseFragment.selections(errorResponseSelections);
    resultSelections[2] = errorResponseFragment.build();
    provisionResultSelections = kotlin.collections.CollectionsKt.listOf(resultSelections);
    CompiledType responseType = new CompiledNotNullType(ProvisionTestCaseResponseType.type);
    CompiledField.Builder provisionBuilder = new CompiledField.Builder("provisionTestCase", responseType);
    // The input key and the variable name differ for two entries: member reads
    // provisionMemberInput, and bike reads provisionBikeInput.
    Pair[] inputFields = new Pair[3];
    CompiledVariable deliveryStatusVariable = new CompiledVariable("deliveryStatus");
    inputFields[0] = new Pair<>("deliveryStatus", deliveryStatusVariable);
    CompiledVariable memberInputVariable = new CompiledVariable("provisionMemberInput");
    inputFields[1] = new Pair<>("member", memberInputVariable);
    CompiledVariable bikeInputVariable = new CompiledVariable("provisionBikeInput");
    inputFields[2] = new Pair<>("bike", bikeInputVariable);
    // mapOf over three pairs with distinct keys gives an input object of three entries,
    // {deliveryStatus, member, bike}.
    Map inputMap = MapsKt.mapOf(inputFields);
    provisionBuilder.arguments(kotlin.collections.CollectionsKt.listOf(new CompiledArgument.Builder("input", inputMap).build()));
    provisionBuilder.selections(provisionResultSelections);
    provisionSelections = kotlin.collections.CollectionsKt.listOf(provisionBuilder.build());
  }
}
