package app.graphql;

import app.api.TelriMexError;
import app.api.TelriMexResponse;
import app.api.StringScalar;
import com.google.android.material.internal.a_2;
import graphql.ArgumentNode;
import graphql.CompiledField;
import graphql.InlineFragment;
import graphql.ListType;
import graphql.Selection;
import graphql.TypeFactory;
import graphql.VariableRefValue;
import java.util.List;
import maps.MapsKt;
import tuples.Pair;

/** Compiled selections for the claim vehicle mutation. */
public final class TelriMexSelections {
   public static final List<Selection> typenameOnlySelections;
   public static final List<Selection> telriMexErrorSelections;
   public static final List<Selection> telriMexResponseSelections;
   public static final List<Selection> rootSelections;

   static {
      // The success branch selects only __typename and carries no further data.
      typenameOnlySelections = a_2.U((new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build());
      CompiledField errorTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      CompiledField errorField = (new CompiledField.Builder("error", TypeFactory.nonNull(TelriMexError.type))).build();
      // The list itself may be null, but any element it holds is non-null.
      CompiledField characteristicsField = (new CompiledField.Builder("targetVehicleCharacteristics", new ListType(TypeFactory.nonNull(StringScalar.descriptor)))).build();
      telriMexErrorSelections = a_2.V(new CompiledField[]{errorTypenameField, errorField, characteristicsField});
      CompiledField responseTypenameField = (new CompiledField.Builder("__typename", TypeFactory.nonNull(StringScalar.descriptor))).build();
      InlineFragment.Builder successFragment = new InlineFragment.Builder("TelriMexSuccessResponse", a_2.U("TelriMexSuccessResponse"));
      successFragment.selections = typenameOnlySelections;
      InlineFragment success = successFragment.build();
      // Error fields apply only when __typename equals "TelriMexErrorResponse". error is
      // always present in that branch, and the characteristics list is optional.
      InlineFragment.Builder errorFragment = new InlineFragment.Builder("TelriMexErrorResponse", a_2.U("TelriMexErrorResponse"));
      errorFragment.selections = telriMexErrorSelections;
      telriMexResponseSelections = a_2.V(new Selection[]{responseTypenameField, success, errorFragment.build()});
      CompiledField.Builder telriMexField = new CompiledField.Builder("telriMex", TypeFactory.nonNull(TelriMexResponse.type));
      // scannedCode and scannedBatteryCode each read a variable with the same name. The operation
      // must declare both under those exact names.
      telriMexField.arguments = a_2.U((new ArgumentNode.Builder("input", MapsKt.mapOf(new Pair[]{new Pair<>("scannedCode", new VariableRefValue("scannedCode")), new Pair<>("scannedBatteryCode", new VariableRefValue("scannedBatteryCode"))}))).build());
      telriMexField.selections = telriMexResponseSelections;
      rootSelections = a_2.U(telriMexField.build());
   }
}
