/*
 * Describes the response shape of a pauseStart mutation whose result takes one of two forms.
 * __typename is read at the response level. A PauseStartSuccessResponse fragment adds nothing
 * beyond __typename, and a PauseStartErrorResponse fragment adds __typename and a required error
 * value. Which fragment applies is decided by the returned __typename. The static block builds the
 * branch lists first, then the response list holding both fragments, then the root field with its
 * input argument.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.PauseStartError;
import app.api.PauseStartResponseDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;
import kotlin.Pair;

/** Compiled selections for the pause start mutation. */
public final class PauseStartSelections {
   public static final List<CompiledSelection> typenameOnlySelections;
   public static final List<CompiledSelection> errorSelections;
   public static final List<CompiledSelection> pauseStartResponseSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      // The success branch selects only __typename, so a success carries no data beyond its type
      // name.
      typenameOnlySelections = kotlin.collections.CollectionsKt.listOf((new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build());
      CompiledField errorTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // Inside the error branch, error is non-null and is typed with PauseStartError.
      CompiledField errorField = (new CompiledField.Builder("error", new com.apollographql.apollo3.api.CompiledNotNullType(PauseStartError.type))).build();
      errorSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{errorTypenameField, errorField});
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // This fragment applies only when the returned __typename is PauseStartSuccessResponse.
      CompiledFragment.Builder successFragment = new CompiledFragment.Builder("PauseStartSuccessResponse", kotlin.collections.CollectionsKt.listOf("PauseStartSuccessResponse"));
      successFragment.selections(typenameOnlySelections);
      CompiledFragment success = successFragment.build();
      // This fragment applies only when the returned __typename is PauseStartErrorResponse. For
      // any other type name, neither fragment adds fields.
      CompiledFragment.Builder errorFragment = new CompiledFragment.Builder("PauseStartErrorResponse", kotlin.collections.CollectionsKt.listOf("PauseStartErrorResponse"));
      errorFragment.selections(errorSelections);
      // The outer __typename sits beside both fragments and is the value they are matched against.
      pauseStartResponseSelections = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{responseTypenameField, success, errorFragment.build()});
      // pauseStart is wrapped non-null, so the mutation result itself must be present.
      CompiledField.Builder pauseStartField = new CompiledField.Builder("pauseStart", new com.apollographql.apollo3.api.CompiledNotNullType(PauseStartResponseDescriptor.pauseStartResponse));
      // The input object has a single key, pauseUntil, bound to the operation variable of that
      // name.
      pauseStartField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("input", kotlin.collections.MapsKt.mapOf(new Pair<>("pauseUntil", new CompiledVariable("pauseUntil"))))).build()));
      pauseStartField.selections(pauseStartResponseSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(pauseStartField.build());
   }
}
