package app.graphql;

import androidx.datastore.preferences.protobuf.e_2;
import app.api.Icon;
import app.api.StolenAccessoryType;
import app.api.StringScalar;
import app.api.TheftReportDescriptor;
import com.google.android.material.internal.a_2;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import helpers.FieldFactory;
import java.util.List;

/** Compiled selections for the theft report and its stolen accessories. */
public final class TheftReportSelections {
   public static final List<Selection> keySelections;
   public static final List<Selection> theftFormSelections;
   public static final List<Selection> rootSelections;

   static {
      CompiledField keyField = (new CompiledField.Builder("key", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // label is built without a nonNull wrapper, so it may be null while key and icon may not.
      CompiledField labelField = FieldFactory.field("label", StringScalar.descriptor);
      CompiledField iconField = (new CompiledField.Builder("icon", TypeFactory.nonNull(Icon.type))).build();
      keySelections = a_2.V(new CompiledField[]{keyField, labelField, iconField});
      CompiledField theftFormUrlField = (new CompiledField.Builder("theftFormUrl", TypeFactory.nonNull(StringScalar.descriptor))).build();
      // Elements of stolenAccessories are non-null, and each one selects key, label and icon.
      CompiledField.Builder stolenAccessoriesField = new CompiledField.Builder("stolenAccessories", e_2.d(TypeFactory.nonNull(StolenAccessoryType.type)));
      stolenAccessoriesField.selections = keySelections;
      theftFormSelections = a_2.V(new CompiledField[]{theftFormUrlField, stolenAccessoriesField.build()});
      // theftReport has no nonNull wrapper, so a null report is accepted at the root.
      CompiledField.Builder theftReportField = new CompiledField.Builder("theftReport", TheftReportDescriptor.theftReport);
      theftReportField.selections = theftFormSelections;
      rootSelections = a_2.U(theftReportField.build());
   }
}
