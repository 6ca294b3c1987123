/*
 * Describes the response shape of an updateCustomerLocale mutation that returns a required Boolean
 * directly. Because the result is a scalar, the root field carries no nested selections, only its
 * argument.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BooleanDescriptor;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import java.util.List;

/** Compiled selections for the update customer locale mutation. */
public final class UpdateCustomerLocaleSelections {
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField.Builder localeField = new CompiledField.Builder("updateCustomerLocale", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor));
      // The locale argument is passed straight from the operation variable of the same name, not
      // wrapped in an input object.
      localeField.arguments(kotlin.collections.CollectionsKt.listOf((new CompiledArgument.Builder("locale", new CompiledVariable("locale"))).build()));
      rootSelections = kotlin.collections.CollectionsKt.listOf(localeField.build());
   }
}
