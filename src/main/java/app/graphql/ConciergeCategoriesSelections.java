/*
 * Describes the response shape of a query that returns a list of concierge categories, each with a
 * required title and a list of self-help suggestion strings. The leaf list titleSelections is
 * built first and then attached to the conciergeCategories field, which is the single entry of
 * rootSelections.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.ConciergeCategory;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the concierge categories query. */
public final class ConciergeCategoriesSelections {
   public static final List<CompiledSelection> titleSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField titleField = (new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The suggestions list itself may be null, but each string inside it is non-null.
      CompiledField suggestionsField = (new CompiledField.Builder("selfHelpSuggestions", new CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)))).build();
      titleSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{titleField, suggestionsField});
      // This has the same nullability as the suggestions: the category list may be null, but its
      // entries may not.
      CompiledField.Builder categoriesField = new CompiledField.Builder("conciergeCategories", new CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(ConciergeCategory.descriptor)));
      categoriesField.selections(titleSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(categoriesField.build());
   }
}
