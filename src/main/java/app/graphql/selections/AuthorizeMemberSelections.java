package app.graphql.selections;

import androidx.datastore.preferences.protobuf.e_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import sg.j_2;
import sg.l_2;
import sg.o_2;
import sg.p_2;
import sg.q_2;
import sg.s_2;

import app.graphql3.AuthorizeMemberResponseType;
import app.graphql3.ErrorKind;
import app.graphql3.ErrorType;
import app.graphql3.StringType;

public final class AuthorizeMemberSelections {
  public static final List<p_2> accessTokenSelections;

  public static final List<p_2> errorSelections;

  public static final List<p_2> errorsFieldSelections;

  public static final List<p_2> typenameUnionSelections;

  public static final List<p_2> authorizeMemberSelections;

  static {
    // Each list must be built before a later line attaches it; static finals are still null until
    // assigned.
    s_2 stringType = StringType.type;
    o_2 accessTokenType = l_2.a(stringType);
    accessTokenSelections = com.google.android.material.internal.a_2.U(new j_2.a_2("accessToken", accessTokenType).a());
    j_2[] errorFields = new j_2[2];
    o_2 kindType = l_2.a(ErrorKind.type);
    errorFields[0] = new j_2.a_2("kind", kindType).a();
    o_2 messageType = l_2.a(stringType);
    errorFields[1] = new j_2.a_2("message", messageType).a();
    errorSelections = com.google.android.material.internal.a_2.V(errorFields);
    o_2 errorsType = e_2.d(l_2.a(ErrorType.type));
    j_2.a_2 errorsBuilder = new j_2.a_2("errors", errorsType);
    // errors gets errorSelections as its sub-selections, so kind and message are asked for each
    // error.
    errorsBuilder.f = errorSelections;
    errorsFieldSelections = com.google.android.material.internal.a_2.U(errorsBuilder.a());
    p_2[] unionSelections = new p_2[3];
    o_2 typenameType = l_2.a(stringType);
    // __typename comes first so the response can be matched to one of the two fragments below.
    unionSelections[0] = new j_2.a_2("__typename", typenameType).a();
    List memberDetailsTypes = com.google.android.material.internal.a_2.U("AuthorizedMemberDetails");
    sg.k_2.a_2 memberDetailsFragment = new sg.k_2.a_2("AuthorizedMemberDetails", memberDetailsTypes);
    // accessToken is only selected when the result is AuthorizedMemberDetails.
    memberDetailsFragment.d = accessTokenSelections;
    unionSelections[1] = memberDetailsFragment.a();
    List errorResponseTypes = com.google.android.material.internal.a_2.U("ErrorResponse");
    sg.k_2.a_2 errorResponseFragment = new sg.k_2.a_2("ErrorResponse", errorResponseTypes);
    errorResponseFragment.d = errorsFieldSelections;
    unionSelections[2] = errorResponseFragment.a();
    typenameUnionSelections = com.google.android.material.internal.a_2.V(unionSelections);
    o_2 responseType = l_2.a(AuthorizeMemberResponseType.type);
    j_2.a_2 authorizeMemberBuilder = new j_2.a_2("authorizeMember", responseType);
    // The variable name must match the operation's declared phone variable; the map key is the
    // input field name.
    q_2 phoneVariable = new q_2("phone");
    Map inputFields = com.google.android.material.internal.a_2.X(new Pair<>("phone", phoneVariable));
    authorizeMemberBuilder.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", inputFields).a());
    authorizeMemberBuilder.f = typenameUnionSelections;
    authorizeMemberSelections = com.google.android.material.internal.a_2.U(authorizeMemberBuilder.a());
  }
}
