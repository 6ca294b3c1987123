/*
 * Builds four nested selection lists for the announcements query, from the innermost outward. The
 * first is image and link; the second is __typename plus a fragment on AnnouncementWidgetImage;
 * the third is trackingKey and the widget field; the last is the announcements list itself. Each
 * list is assigned before the next builder takes it as its selections, so every public field can
 * be read on its own while they share the same objects.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.AnnouncementDescriptor;
import app.api.AnnouncementWidgetDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;

public final class AnnouncementsSelections {
   public static final List<CompiledSelection> imageFields;

   public static final List<CompiledSelection> widgetImageFields;

   public static final List<CompiledSelection> widgetFields;

   public static final List<CompiledSelection> announcementFields;

   static {
      CompiledField[] imageLinkFields = new CompiledField[2];
      CustomScalarType stringType = StringScalar.descriptor;
      CompiledType imageType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      imageLinkFields[0] = new CompiledField.Builder("image", imageType).build();
      CompiledType linkType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      imageLinkFields[1] = new CompiledField.Builder("link", linkType).build();
      imageFields = kotlin.collections.CollectionsKt.listOf(imageLinkFields);
      // The widget is polymorphic, so __typename is selected beside the fragment to let the
      // concrete widget type be told apart when the response is parsed.
      CompiledSelection[] typenameFields = new CompiledSelection[2];
      CompiledType typenameType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      typenameFields[0] = new CompiledField.Builder("__typename", typenameType).build();
      // The fragment applies only when the widget's concrete type is AnnouncementWidgetImage; any
      // other widget type yields just __typename.
      List typeConditions = kotlin.collections.CollectionsKt.listOf("AnnouncementWidgetImage");
      CompiledFragment.Builder imageFragment = new CompiledFragment.Builder("AnnouncementWidgetImage", typeConditions);
      imageFragment.selections(imageFields);
      typenameFields[1] = imageFragment.build();
      widgetImageFields = kotlin.collections.CollectionsKt.listOf(typenameFields);
      CompiledField[] trackedWidgetFields = new CompiledField[2];
      CompiledType trackingKeyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      trackedWidgetFields[0] = new CompiledField.Builder("trackingKey", trackingKeyType).build();
      CompiledType widgetType = new com.apollographql.apollo3.api.CompiledNotNullType(AnnouncementWidgetDescriptor.announcementWidget);
      CompiledField.Builder widget = new CompiledField.Builder("widget", widgetType);
      widget.selections(widgetImageFields);
      trackedWidgetFields[1] = widget.build();
      widgetFields = kotlin.collections.CollectionsKt.listOf(trackedWidgetFields);
      // The list type is not wrapped as not null while each element is, so announcements itself
      // may be null but a null entry inside the list is not allowed.
      CompiledType announcementType = new com.apollographql.apollo3.api.CompiledNotNullType(AnnouncementDescriptor.announcement);
      CompiledListType announcementListType = new CompiledListType(announcementType);
      CompiledField.Builder announcements = new CompiledField.Builder("announcements", announcementListType);
      announcements.selections(widgetFields);
      announcementFields = kotlin.collections.CollectionsKt.listOf(announcements.build());
   }
}
