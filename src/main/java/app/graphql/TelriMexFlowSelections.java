package app.graphql;

import androidx.datastore.preferences.protobuf.e_2;
import app.api.TelriMexFlow;
import app.api.TelriMexStepDescriptor;
import app.api.StringScalar;
import app.fields.TelriMexStepFields;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import java.util.List;

/** Compiled selections for the claim vehicle flow and its steps. */
public final class TelriMexFlowSelections {
   public static final List<Selection> telriMexFlowFragment;
   public static final List<Selection> stepsSelections;
   public static final List<Selection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Step fields apply only when __typename equals "TelriMexStep". The __typename field
      // next to the fragment is what lets the response be matched.
      InlineFragment.Builder stepFragment = new InlineFragment.Builder("TelriMexStep", a_2.U("TelriMexStep"));
      stepFragment.addSelections(TelriMexStepFields.messageSelections);
      telriMexFlowFragment = a_2.V(new Selection[]{typenameField, stepFragment.build()});
      // Elements of steps are non-null.
      CompiledField.Builder stepsField = new CompiledField.Builder("steps", e_2.d(TypeFactory.nonNull(TelriMexStepDescriptor.telriMexStep)));
      stepsField.selections = telriMexFlowFragment;
      stepsSelections = a_2.U(stepsField.build());
      // telriMexFlow has no nonNull wrapper, so a null flow is accepted at the root.
      CompiledField.Builder flowField = new CompiledField.Builder("telriMexFlow", TelriMexFlow.descriptor);
      flowField.selections = stepsSelections;
      rootSelections = a_2.U(flowField.build());
   }
}
