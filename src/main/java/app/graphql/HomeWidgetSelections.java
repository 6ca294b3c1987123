/*
 * Declares the optional homeWidget field and selects __typename plus a fragment whose selections
 * come from HomeTaskWidgetFields, so the parsed result can tell which concrete widget was
 * returned.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.HomeWidget;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import app.fields.HomeTaskWidgetFields;

public final class HomeWidgetSelections {
   public static final List<CompiledSelection> homeWidgetTypenameFields;

   public static final List<CompiledSelection> homeWidgetFields;

   static {
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
      // The first argument is the fragment's type condition, and the list names the concrete types
      // it covers, here HomeTaskWidget alone; any other concrete type receives only __typename.
      CompiledFragment.Builder fragment = new CompiledFragment.Builder("HomeWidget", kotlin.collections.CollectionsKt.listOf("HomeTaskWidget"));
      fragment.selections(HomeTaskWidgetFields.homeTaskWidgetFields);
      typenameFields[1] = fragment.build();
      homeWidgetTypenameFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      // Not wrapped as not null, so a response with no home widget is valid.
      CompiledField.Builder homeWidget = new CompiledField.Builder("homeWidget", HomeWidget.descriptor);
      homeWidget.selections(homeWidgetTypenameFields);
      homeWidgetFields = kotlin.collections.CollectionsKt.listOf(homeWidget.build());
   }
}
