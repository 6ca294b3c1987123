package app.graphql;

import app.api.PauseStartError;
import app.api.PauseStartResponseDescriptor;
import app.api.StringScalar;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;
import tuples.Pair;

/** Compiled selections for the pause start mutation. */
public final class PauseStartSelections {
   public static final List<Selection> typenameOnlySelections;
   public static final List<Selection> errorSelections;
   public static final List<Selection> pauseStartResponseSelections;
   public static final List<Selection> rootSelections;

   static {
      // The success branch selects only __typename, so a success response carries nothing beyond
      // its type name.
      typenameOnlySelections = a_2.U((new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build());
      CompiledField errorTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      CompiledField errorField = (new CompiledField.Builder("error", TypeFactory.nonNull(PauseStartError.type))).build();
      errorSelections = a_2.V(new CompiledField[]{errorTypenameField, errorField});
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Success and error fragments each apply only when __typename equals their own name. That is
      // why responseTypenameField is listed with them.
      InlineFragment.Builder successFragment = new InlineFragment.Builder("PauseStartSuccessResponse", a_2.U("PauseStartSuccessResponse"));
      successFragment.selections = typenameOnlySelections;
      InlineFragment success = successFragment.build();
      InlineFragment.Builder errorFragment = new InlineFragment.Builder("PauseStartErrorResponse", a_2.U("PauseStartErrorResponse"));
      errorFragment.selections = errorSelections;
      pauseStartResponseSelections = a_2.V(new Selection[]{responseTypenameField, success, errorFragment.build()});
      CompiledField.Builder pauseStartField = new CompiledField.Builder("pauseStart", TypeFactory.nonNull(PauseStartResponseDescriptor.pauseStartResponse));
      // The input object has a single entry, pauseUntil. It reads an operation variable of exactly
      // that name, so renaming one side without the other breaks the binding.
      pauseStartField.arguments = a_2.U((new ArgumentNode.Builder("input", a_2.X(new Pair<>("pauseUntil", new VariableRefValue("pauseUntil"))))).build());
      pauseStartField.selections = pauseStartResponseSelections;
      rootSelections = a_2.U(pauseStartField.build());
   }
}
