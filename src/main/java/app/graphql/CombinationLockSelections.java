package app.graphql;

import app.api.CombinationLock;
import app.api.StringScalar;
import app.fields.CombinationLockFields;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.Selection;
import graphql.TypeFactory;
import java.util.List;

/** Compiled selections for the combination lock query. */
public final class CombinationLockSelections {
   public static final List<Selection> combinationLockFragment;
   public static final List<Selection> rootSelections;

   static {
      CompiledField typenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Lock fields apply only when __typename equals "CombinationLock". The __typename field
      // selected beside the fragment lets the response be matched.
      InlineFragment.Builder lockFragment = new InlineFragment.Builder("CombinationLock", a_2.U("CombinationLock"));
      lockFragment.addSelections(CombinationLockFields.fragment);
      combinationLockFragment = a_2.V(new Selection[]{typenameField, lockFragment.build()});
      // This field takes no arguments and is nullable at the root.
      CompiledField.Builder lockField = new CompiledField.Builder("combinationLock", CombinationLock.descriptor);
      lockField.selections = combinationLockFragment;
      rootSelections = a_2.U(lockField.build());
   }
}
