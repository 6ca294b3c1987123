package app.graphql;

import app.api.BooleanDescriptor;
import app.api.PushNotificationTokenUpdatedResponse;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;
import maps.MapsKt;
import tuples.Pair;

/** Compiled selections for the push notification token update mutation. */
public final class PushTokenUpdateSelections {
   public static final List<Selection> successSelections;
   public static final List<Selection> rootSelections;

   static {
      // Only the non-null success flag is read back.
      successSelections = a_2.U((new CompiledField.Builder("success", TypeFactory.nonNull(BooleanDescriptor.descriptor))).build());
      CompiledField.Builder tokenField = new CompiledField.Builder("pushNotificationTokenUpdated", TypeFactory.nonNull(PushNotificationTokenUpdatedResponse.descriptor));
      // service and token go inside one input object, and each reads a variable of the same name.
      // Both must be declared in the operation.
      tokenField.arguments = a_2.U((new ArgumentNode.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("service", new VariableRefValue("service")), new Pair<>("token", new VariableRefValue("token"))}))).build());
      tokenField.selections = successSelections;
      rootSelections = a_2.U(tokenField.build());
   }
}
