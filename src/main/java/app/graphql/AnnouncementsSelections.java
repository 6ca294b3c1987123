package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.AnnouncementDescriptor;
import app.api.AnnouncementWidgetDescriptor;
import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.InlineFragment;
import app.compiled.ListType;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;

/**
 * Built from the innermost level out: image and link first, then the widget behind a type check,
 * then trackingKey plus widget, and finally the announcements list field.
 */
public final class AnnouncementsSelections {
   public static final List<Selection> imageFields;

   public static final List<Selection> widgetImageFields;

   public static final List<Selection> widgetFields;

   public static final List<Selection> announcementFields;

   static {
      CompiledField[] imageLinkFields = new CompiledField[2];
      ScalarType stringType = StringScalar.type;
      FieldType imageType = TypeFactory.of(stringType);
      imageLinkFields[0] = new CompiledField.Builder("image", imageType).build();
      FieldType linkType = TypeFactory.of(stringType);
      imageLinkFields[1] = new CompiledField.Builder("link", linkType).build();
      imageFields = a_2.V(imageLinkFields);
      // The image and link fields are selected only when the widget's concrete type is
      // AnnouncementWidgetImage. For any other widget type only __typename comes back, so readers
      // must cope with a widget that has no image or link.
      Selection[] typenameFields = new Selection[2];
      FieldType typenameType = TypeFactory.of(stringType);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      List typeConditions = a_2.U("AnnouncementWidgetImage");
      InlineFragment.InlineFragmentBuilder imageFragment = new InlineFragment.InlineFragmentBuilder("AnnouncementWidgetImage", typeConditions);
      imageFragment.selectionList = imageFields;
      typenameFields[1] = imageFragment.build();
      widgetImageFields = a_2.V(typenameFields);
      CompiledField[] trackedWidgetFields = new CompiledField[2];
      FieldType trackingKeyType = TypeFactory.of(stringType);
      trackedWidgetFields[0] = new CompiledField.Builder("trackingKey", trackingKeyType).build();
      FieldType widgetType = TypeFactory.of(AnnouncementWidgetDescriptor.type);
      CompiledField.Builder widget = new CompiledField.Builder("widget", widgetType);
      widget.selections = widgetImageFields;
      trackedWidgetFields[1] = widget.build();
      widgetFields = a_2.V(trackedWidgetFields);
      FieldType announcementType = TypeFactory.of(AnnouncementDescriptor.type);
      // The list wrapper applies widgetFields to every announcement; an empty list yields no
      // widgets at all.
      ListType announcementListType = new ListType(announcementType);
      CompiledField.Builder announcements = new CompiledField.Builder("announcements", announcementListType);
      announcements.selections = widgetFields;
      announcementFields = a_2.U(announcements.build());
   }
}
