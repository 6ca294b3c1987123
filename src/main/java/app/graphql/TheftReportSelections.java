/*
 * Describes the response shape of a query for a theft report. A nullable theftReport root holds a
 * required form URL and a list of stolen accessories. Each accessory has a required key, an
 * optional label and a required icon typed with Icon. The accessory list is built first and
 * attached to stolenAccessories, which joins theftFormUrl under the root field.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.Icon;
import app.api.StolenAccessoryType;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

/** Compiled selections for the theft report and its stolen accessories. */
public final class TheftReportSelections {
   public static final List<CompiledSelection> keySelections;
   public static final List<CompiledSelection> theftFormSelections;
   public static final List<CompiledSelection> rootSelections;

   static {
      CompiledField keyField = (new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // label is the only optional field of an accessory.
      CompiledField labelField = new com.apollographql.apollo3.api.CompiledField.Builder("label", StringScalar.descriptor).build();
      CompiledField iconField = (new CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type))).build();
      keySelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{keyField, labelField, iconField});
      CompiledField theftFormUrlField = (new CompiledField.Builder("theftFormUrl", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build();
      // The accessory list may be null, but entries in it may not.
      CompiledField.Builder stolenAccessoriesField = new CompiledField.Builder("stolenAccessories", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StolenAccessoryType.type)));
      stolenAccessoriesField.selections(keySelections);
      theftFormSelections = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{theftFormUrlField, stolenAccessoriesField.build()});
      // theftReport has no non-null wrapper, so a null report fits this shape.
      CompiledField.Builder theftReportField = new CompiledField.Builder("theftReport", TheftReportDescriptor.theftReport);
      theftReportField.selections(theftFormSelections);
      rootSelections = kotlin.collections.CollectionsKt.listOf(theftReportField.build());
   }
}
