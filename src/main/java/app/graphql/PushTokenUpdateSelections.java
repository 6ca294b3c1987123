/*
 * Describes the response shape of a pushNotificationTokenUpdated mutation that returns a required
 * response carrying only a required success flag. The root field takes one input argument made
 * from two operation variables, and the success list is built before the field that nests it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BooleanDescriptor;
import app.api.PushNotificationTokenUpdatedResponse;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/** Compiled selections for the push notification token update mutation. */
public final class PushTokenUpdateSelections {
   public static final List<CompiledSelection> successSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // success is the only field read back, so nothing about the stored token is returned.
      successSelections = kotlin.collections.CollectionsKt.listOf((new CompiledField.Builder("success", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor))).build());
      CompiledField.Builder tokenField = new CompiledField.Builder("pushNotificationTokenUpdated", new com.apollographql.apollo3.api.CompiledNotNullType(PushNotificationTokenUpdatedResponse.descriptor));
      // The input object maps service and token to operation variables of the same names. Both
      // keys must match the variables the operation declares.
      tokenField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("service", new CompiledVariable("service")), new Pair<>("token", new CompiledVariable("token"))}))).build()));
      tokenField.selections(successSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(tokenField.build());
   }
}
