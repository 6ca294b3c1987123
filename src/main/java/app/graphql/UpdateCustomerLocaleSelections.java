package app.graphql;

import app.api.BooleanDescriptor;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;

/** Compiled selections for the update customer locale mutation. */
public final class UpdateCustomerLocaleSelections {
   public static final List<Selection> rootSelections;

   static {
      // The result is a non-null Boolean scalar, so no sub-selections are set. locale is a
      // top-level argument, not part of an input object.
      CompiledField.Builder localeField = new CompiledField.Builder("updateCustomerLocale", TypeFactory.nonNull(BooleanDescriptor.descriptor));
      localeField.arguments = a_2.U((new ArgumentNode.Builder("locale", new VariableRefValue("locale"))).build());
      rootSelections = a_2.U(localeField.build());
   }
}
