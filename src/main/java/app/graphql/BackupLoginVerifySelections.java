package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.BackupLoginVerifyResponse;
import app.api.BooleanDescriptor;
import app.collection.MapHelper;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.tuple.Pair;

/**
 * Selects only success from BackupLoginVerifyResponse.
 */
public final class BackupLoginVerifySelections {
   public static final List<Selection> successFields;

   public static final List<Selection> backupLoginVerifyFields;

   static {
      FieldType successType = TypeFactory.of(BooleanDescriptor.type);
      successFields = a_2.U(new CompiledField.Builder("success", successType).build());
      FieldType responseType = TypeFactory.of(BackupLoginVerifyResponse.type);
      CompiledField.Builder backupLoginVerify = new CompiledField.Builder("backupLoginVerify", responseType);
      // Both values travel in one input object, so the operation must declare $accessToken and
      // $secretCode. The map keys are the input's field names, which here match the variable
      // names.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("accessToken", new VariableRefValue("accessToken"));
      inputValues[1] = new Pair<>("secretCode", new VariableRefValue("secretCode"));
      Map input = MapHelper.mapOf(inputValues);
      backupLoginVerify.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
      backupLoginVerify.selections = successFields;
      backupLoginVerifyFields = a_2.U(backupLoginVerify.build());
   }
}
