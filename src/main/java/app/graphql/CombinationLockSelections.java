/*
 * Describes the response shape of a query that reads a combinationLock object whose fields come
 * from CombinationLockFields.fragment through a CombinationLock fragment. The static block builds
 * the __typename-plus-fragment list first and then nests it under the root field, so
 * combinationLockFragment must be assigned before lockField uses it.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.CombinationLock;
import app.api.StringScalar;
import app.fields.CombinationLockFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the combination lock query. */
public final class CombinationLockSelections {
   public static final List<CompiledSelection> combinationLockFragment;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The lock fields apply only when the returned __typename is CombinationLock, which is why
      // __typename is selected next to the fragment.
      CompiledFragment.Builder lockFragment = new CompiledFragment.Builder("CombinationLock", kotlin.collections.CollectionsKt.listOf("CombinationLock"));
      lockFragment.selections(CombinationLockFields.fragment);
      combinationLockFragment = kotlin.collections.CollectionsKt.listOf(new CompiledSelection[]{typenameField, lockFragment.build()});
      // combinationLock is not wrapped non-null, so a null lock fits this shape.
      CompiledField.Builder lockField = new CompiledField.Builder("combinationLock", CombinationLock.descriptor);
      lockField.selections(combinationLockFragment);
      rootSelections = kotlin.collections.CollectionsKt.listOf(lockField.build());
   }
}
