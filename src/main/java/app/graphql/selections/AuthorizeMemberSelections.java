/*
 * Builds the Apollo compiled selection tree for an authorizeMember field once, when the class
 * loads. Lists are built leaves first, so each parent can attach the child list already made.
 * accessToken goes under the AuthorizedMemberDetails fragment. kind and message go under errors,
 * inside the ErrorResponse fragment. Both fragments, plus __typename, form the response selection.
 * The root list holds one authorizeMember field whose input argument maps phone to the phone
 * variable.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.*;


import java.util.List;
import java.util.Map;

import kotlin.Pair;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;

import app.graphql3.AuthorizeMemberResponseType;
import app.graphql3.ErrorKind;
import app.graphql3.ErrorType;
import app.graphql3.StringType;

public final class AuthorizeMemberSelections {
  /**
   * One non-null accessToken field, attached to the AuthorizedMemberDetails fragment.
   */
  public static final List<CompiledSelection> accessTokenSelections;

  /**
   * kind and message, in that order, both non-null; child of the errors field.
   */
  public static final List<CompiledSelection> errorSelections;

  public static final List<CompiledSelection> errorsFieldSelections;

  /**
   * __typename followed by the two type-conditioned fragments; child of authorizeMember.
   */
  public static final List<CompiledSelection> typenameUnionSelections;

  /**
   * Root list with exactly one authorizeMember field.
   */
  public static final List<CompiledSelection> authorizeMemberSelections;

  static {
    CustomScalarType stringType = StringType.type;
    // Wrapping the String scalar makes accessToken non-null (String!).
    CompiledType accessTokenType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
    accessTokenSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("accessToken", accessTokenType).build());
    CompiledField[] errorFields = new CompiledField[2];
    CompiledType kindType = new com.apollographql.apollo3.api.CompiledNotNullType(ErrorKind.type);
    errorFields[0] = new CompiledField.Builder("kind", kindType).build();
    CompiledType messageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
    errorFields[1] = new CompiledField.Builder("message", messageType).build();
    errorSelections = kotlin.collections.CollectionsKt.listOf(errorFields);
    // The inner wrapper makes items non-null while the list stays nullable, giving [ErrorType!].
    CompiledType errorsType = new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ErrorType.type));
    CompiledField.Builder errorsBuilder = new CompiledField.Builder("errors", errorsType);
    errorsBuilder.selections(errorSelections);
    errorsFieldSelections = kotlin.collections.CollectionsKt.listOf(errorsBuilder.build());
    // Slot 0 reads __typename. Slots 1 and 2 are fragments, and each applies only when the
    // object's type is the one named in its type list.
    CompiledSelection[] unionSelections = new CompiledSelection[3];
    CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
    unionSelections[0] = new CompiledField.Builder("__typename", typenameType).build();
    List memberDetailsTypes = kotlin.collections.CollectionsKt.listOf("AuthorizedMemberDetails");
    com.apollographql.apollo3.api.CompiledFragment.Builder memberDetailsFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("AuthorizedMemberDetails", memberDetailsTypes);
    memberDetailsFragment.selections(accessTokenSelections);
    unionSelections[1] = memberDetailsFragment.build();
    List errorResponseTypes = kotlin.collections.CollectionsKt.listOf("ErrorResponse");
    com.apollographql.apollo3.api.CompiledFragment.Builder errorResponseFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("ErrorResponse", errorResponseTypes);
    errorResponseFragment.selections(errorsFieldSelections);
    unionSelections[2] = errorResponseFragment.build();
    typenameUnionSelections = kotlin.collections.CollectionsKt.listOf(unionSelections);
    CompiledType responseType = new com.apollographql.apollo3.api.CompiledNotNullType(AuthorizeMemberResponseType.type);
    CompiledField.Builder authorizeMemberBuilder = new CompiledField.Builder("authorizeMember", responseType);
    // The argument value is a map, so input is sent as the object {phone: $phone}, and the phone
    // value comes from the operation's variables when the query runs.
    CompiledVariable phoneVariable = new CompiledVariable("phone");
    Map inputFields = kotlin.collections.MapsKt.mapOf(new Pair<>("phone", phoneVariable));
    authorizeMemberBuilder.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("input", inputFields).build()));
    // authorizeMember is itself non-null, but only the fragment that matches the returned type
    // contributes fields.
    authorizeMemberBuilder.selections(typenameUnionSelections);
    authorizeMemberSelections = kotlin.collections.CollectionsKt.listOf(authorizeMemberBuilder.build());
  }
}
