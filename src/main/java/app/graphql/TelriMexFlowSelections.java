package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.TelriMexFlow;
import app.api.TelriMexStepDescriptor;
import app.api.StringScalar;
import app.fields.TelriMexSelections;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the claim vehicle flow and its steps. */
public final class TelriMexFlowSelections {
   public static final List<CompiledSelection> telriMexFlowFragment;
   public static final List<CompiledSelection> stepsSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // Step fields apply only when __typename equals "TelriMexStep". The __typename field
      // next to the fragment is what lets the response be matched.
      CompiledFragment.Builder stepFragment = new CompiledFragment.Builder("TelriMexStep", kotlin.collections.CollectionsKt.listOf("TelriMexStep"));
      stepFragment.selections(TelriMexSelections.messageSelections);
      telriMexFlowFragment = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{typenameField, stepFragment.build()});
      // Elements of steps are non-null.
      CompiledField.Builder stepsField = new CompiledField.Builder("steps", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(TelriMexStepDescriptor.telriMexStep)));
      stepsField.selections(telriMexFlowFragment);
      stepsSelections = kotlin.collections.CollectionsKt.listOf(stepsField.build());
      // telriMexFlow has no nonNull wrapper, so a null flow is accepted at the root.
      CompiledField.Builder flowField = new CompiledField.Builder("telriMexFlow", TelriMexFlow.descriptor);
      flowField.selections(stepsSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(flowField.build());
   }
}
