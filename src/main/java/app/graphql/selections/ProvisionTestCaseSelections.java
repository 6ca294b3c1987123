package app.graphql.selections;

import androidx.datastore.preferences.protobuf.e_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import sg.g0_2;
import sg.j_2;
import sg.l_2;
import sg.o_2;
import sg.p_2;
import sg.q_2;
import sg.s_2;
import sg.v_2;

import sr.h0_2;

import app.graphql3.AwsDateTimeType;
import app.graphql3.BikeModel;
import app.graphql3.BikeState;
import app.graphql3.BikeType;
import app.graphql3.DanceArea;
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
  public static final List<p_2> hardwareSelections;

  public static final List<p_2> deviceSummarySelections;

  public static final List<p_2> bikeDetailSelections;

  public static final List<p_2> memberDetailSelections;

  public static final List<p_2> testCaseSelections;

  public static final List<p_2> errorKindSelections;

  public static final List<p_2> errorResponseSelections;

  public static final List<p_2> provisionResultSelections;

  public static final List<p_2> provisionSelections;

  static {
    // Array sizes must equal the slots filled; an unfilled slot would stay null in the list.
    j_2[] hmiFields = new j_2[5];
    s_2 idType = IdType.type;
    o_2 hmiIdType = l_2.a(idType);
    hmiFields[0] = new j_2.a_2("id", hmiIdType).a();
    s_2 stringType = StringType.type;
    o_2 hmiAdvertisingNameType = l_2.a(stringType);
    hmiFields[1] = new j_2.a_2("advertisingName", hmiAdvertisingNameType).a();
    o_2 hardwareVersionType = l_2.a(HmiHardwareVersion.type);
    hmiFields[2] = new j_2.a_2("hardwareVersion", hardwareVersionType).a();
    s_2 dateTimeType = AwsDateTimeType.type;
    o_2 createdAtType = l_2.a(dateTimeType);
    hmiFields[3] = new j_2.a_2("createdAt", createdAtType).a();
    o_2 updatedAtType = l_2.a(dateTimeType);
    hmiFields[4] = new j_2.a_2("updatedAt", updatedAtType).a();
    // Reused below as the selections under bike.hmi, so it must be built first.
    hardwareSelections = com.google.android.material.internal.a_2.V(hmiFields);
    j_2[] lockFields = new j_2[4];
    o_2 lockIdType = l_2.a(idType);
    lockFields[0] = new j_2.a_2("id", lockIdType).a();
    o_2 lockAdvertisingNameType = l_2.a(stringType);
    lockFields[1] = new j_2.a_2("advertisingName", lockAdvertisingNameType).a();
    o_2 lockSerialNumberType = l_2.a(stringType);
    lockFields[2] = new j_2.a_2("serialNumber", lockSerialNumberType).a();
    o_2 deviceIdType = l_2.a(stringType);
    lockFields[3] = new j_2.a_2("deviceId", deviceIdType).a();
    // Reused under bike.lock; the static final is null until this line runs.
    deviceSummarySelections = com.google.android.material.internal.a_2.V(lockFields);
    j_2[] bikeFields = new j_2[7];
    o_2 bikeIdType = l_2.a(idType);
    bikeFields[0] = new j_2.a_2("id", bikeIdType).a();
    o_2 modelType = l_2.a(BikeModel.type);
    bikeFields[1] = new j_2.a_2("model", modelType).a();
    o_2 bikeSerialNumberType = l_2.a(stringType);
    bikeFields[2] = new j_2.a_2("serialNumber", bikeSerialNumberType).a();
    o_2 bikeDanceAreaType = l_2.a(DanceArea.type);
    bikeFields[3] = new j_2.a_2("danceArea", bikeDanceAreaType).a();
    o_2 bikeStateType = l_2.a(BikeState.type);
    bikeFields[4] = new j_2.a_2("state", bikeStateType).a();
    g0_2 hmiType = HmiType.type;
    j_2.a_2 hmiBuilder = new j_2.a_2("hmi", hmiType);
    // Moving this above the hardwareSelections assignment would attach null selections.
    hmiBuilder.f = hardwareSelections;
    bikeFields[5] = hmiBuilder.a();
    g0_2 lockType = LockType.type;
    j_2.a_2 lockBuilder = new j_2.a_2("lock", lockType);
    lockBuilder.f = deviceSummarySelections;
    bikeFields[6] = lockBuilder.a();
    // Used under testCase.bike below, so it must precede testCaseSelections.
    bikeDetailSelections = com.google.android.material.internal.a_2.V(bikeFields);
    j_2[] memberFields = new j_2[8];
    o_2 emailType = l_2.a(stringType);
    memberFields[0] = new j_2.a_2("email", emailType).a();
    o_2 customerIdType = l_2.a(idType);
    memberFields[1] = new j_2.a_2("customerId", customerIdType).a();
    o_2 memberDanceAreaType = l_2.a(DanceArea.type);
    memberFields[2] = new j_2.a_2("danceArea", memberDanceAreaType).a();
    o_2 firstnameType = l_2.a(stringType);
    memberFields[3] = new j_2.a_2("firstname", firstnameType).a();
    o_2 lastnameType = l_2.a(stringType);
    memberFields[4] = new j_2.a_2("lastname", lastnameType).a();
    o_2 phoneType = l_2.a(stringType);
    memberFields[5] = new j_2.a_2("phone", phoneType).a();
    o_2 memberStateType = l_2.a(MemberState.type);
    memberFields[6] = new j_2.a_2("state", memberStateType).a();
    v_2 subscriptionType = SubscriptionType.type;
    memberFields[7] = new j_2.a_2("subscriptionType", subscriptionType).a();
    memberDetailSelections = com.google.android.material.internal.a_2.V(memberFields);
    // TestCase results nest bike, then hmi or lock, so the innermost lists are built first.
    j_2[] testCaseFields = new j_2[2];
    g0_2 bikeType = BikeType.type;
    j_2.a_2 bikeBuilder = new j_2.a_2("bike", bikeType);
    bikeBuilder.f = bikeDetailSelections;
    testCaseFields[0] = bikeBuilder.a();
    o_2 memberType = l_2.a(MemberType.type);
    j_2.a_2 memberBuilder = new j_2.a_2("member", memberType);
    memberBuilder.f = memberDetailSelections;
    testCaseFields[1] = memberBuilder.a();
    testCaseSelections = com.google.android.material.internal.a_2.V(testCaseFields);
    j_2[] errorFields = new j_2[2];
    o_2 messageType = l_2.a(stringType);
    errorFields[0] = new j_2.a_2("message", messageType).a();
    o_2 kindType = l_2.a(ErrorKind.type);
    errorFields[1] = new j_2.a_2("kind", kindType).a();
    errorKindSelections = com.google.android.material.internal.a_2.V(errorFields);
    // The ErrorResponse branch selects its own __typename beside errors.
    j_2[] errorResponseFields = new j_2[2];
    o_2 errorTypenameType = l_2.a(stringType);
    errorResponseFields[0] = new j_2.a_2("__typename", errorTypenameType).a();
    o_2 errorsType = e_2.d(l_2.a(ErrorType.type));
    j_2.a_2 errorsBuilder = new j_2.a_2("errors", errorsType);
    errorsBuilder.f = errorKindSelections;
    errorResponseFields[1] = errorsBuilder.a();
    errorResponseSelections = com.google.android.material.internal.a_2.V(errorResponseFields);
    // __typename is listed first so the response can be matched to TestCase or ErrorResponse.
    p_2[] resultSelections = new p_2[3];
    o_2 resultTypenameType = l_2.a(stringType);
    resultSelections[0] = new j_2.a_2("__typename", resultTypenameType).a();
    List testCaseTypes = com.google.android.material.internal.a_2.U("TestCase");
    sg.k_2.a_2 testCaseFragment = new sg.k_2.a_2("TestCase", testCaseTypes);
    // Bike and member are only selected when the result is a TestCase.
    testCaseFragment.d = testCaseSelections;
    resultSelections[1] = testCaseFragment.a();
    List errorResponseTypes = com.google.android.material.internal.a_2.U("ErrorResponse");
    sg.k_2.a_2 errorResponseFragment = new sg.k_2.a_2("ErrorResponse", errorResponseTypes);
    errorResponseFragment.d = errorResponseSelections;
    resultSelections[2] = errorResponseFragment.a();
    provisionResultSelections = com.google.android.material.internal.a_2.V(resultSelections);
    o_2 responseType = l_2.a(ProvisionTestCaseResponseType.type);
    j_2.a_2 provisionBuilder = new j_2.a_2("provisionTestCase", responseType);
    // Three input fields, each bound to an operation variable.
    Pair[] inputFields = new Pair[3];
    q_2 deliveryStatusVariable = new q_2("deliveryStatus");
    // deliveryStatus is the one field whose variable has the same name.
    inputFields[0] = new Pair<>("deliveryStatus", deliveryStatusVariable);
    q_2 memberInputVariable = new q_2("provisionMemberInput");
    // The input field is member but the variable is provisionMemberInput; the q_2 names must match
    // the operation's variables, not the map keys.
    inputFields[1] = new Pair<>("member", memberInputVariable);
    q_2 bikeInputVariable = new q_2("provisionBikeInput");
    inputFields[2] = new Pair<>("bike", bikeInputVariable);
    Map inputMap = h0_2.A0(inputFields);
    // The whole map is passed as one argument named input.
    provisionBuilder.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", inputMap).a());
    provisionBuilder.f = provisionResultSelections;
    // Only this list holds the full tree; the others are its parts, built in dependency order.
    provisionSelections = com.google.android.material.internal.a_2.U(provisionBuilder.a());
  }
}
