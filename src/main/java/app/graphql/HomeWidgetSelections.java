package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.HomeWidget;
import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.InlineFragment;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.fields.HomeWidgetFields;

public final class HomeWidgetSelections {
   public static final List<Selection> homeWidgetTypenameFields;

   public static final List<Selection> homeWidgetFields;

   static {
      Selection[] typenameFields = new Selection[2];
      typenameFields[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.type)).build();
      // The fragment is named HomeWidget, but its type condition is HomeTaskWidget. The task
      // widget fields come back only for that concrete type; any other widget returns just
      // __typename.
      InlineFragment.InlineFragmentBuilder fragment = new InlineFragment.InlineFragmentBuilder("HomeWidget", a_2.U("HomeTaskWidget"));
      fragment.selections(HomeWidgetFields.homeTaskWidgetFields);
      typenameFields[1] = fragment.build();
      homeWidgetTypenameFields = a_2.V(typenameFields);
      CompiledField.Builder homeWidget = new CompiledField.Builder("homeWidget", HomeWidget.type);
      homeWidget.selections = homeWidgetTypenameFields;
      homeWidgetFields = a_2.U(homeWidget.build());
   }
}
