package app.graphql;

import app.api.ConciergeCategory;
import app.api.StringScalar;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.ListType;
import graphql.Selection;
import graphql.TypeFactory;
import java.util.List;

/** Compiled selections for the concierge categories query. */
public final class ConciergeCategoriesSelections {
   public static final List<Selection> titleSelections;
   public static final List<Selection> rootSelections;

   static {
      CompiledField titleField = (new CompiledField.Builder("title", TypeFactory.nonNull(StringScalar.descriptor))).build();
      CompiledField suggestionsField = (new CompiledField.Builder("selfHelpSuggestions", new ListType(TypeFactory.nonNull(StringScalar.descriptor)))).build();
      // selfHelpSuggestions may be null as a list, but its elements may not.
      titleSelections = a_2.V(new CompiledField[]{titleField, suggestionsField});
      // The categories list may be null, but its elements may not.
      CompiledField.Builder categoriesField = new CompiledField.Builder("conciergeCategories", new ListType(TypeFactory.nonNull(ConciergeCategory.descriptor)));
      categoriesField.selections = titleSelections;
      rootSelections = a_2.U(categoriesField.build());
   }
}
