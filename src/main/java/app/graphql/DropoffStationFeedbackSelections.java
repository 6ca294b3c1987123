package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.StringScalar;
import app.api.VoidType;
import app.collection.MapHelper;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.tuple.Pair;

/**
 * The mutation returns a Void-typed object, and only its placeholder field is selected.
 */
public final class DropoffStationFeedbackSelections {
   public static final List<Selection> voidFields;

   public static final List<Selection> stationFeedbackFields;

   static {
      ScalarType stringType = StringScalar.type;
      CompiledField.Builder voidField = new CompiledField.Builder("_", stringType);
      // The response key becomes "void" rather than "_", so parsing code must look the value up
      // under "void".
      voidField.alias = "void";
      voidFields = a_2.U(voidField.build());
      FieldType feedbackType = TypeFactory.of(VoidType.type);
      CompiledField.Builder stationFeedback = new CompiledField.Builder("dropoffStationFeedback", feedbackType);
      Pair[] inputValues = new Pair[3];
      // The input field is stationId, but it reads the variable named station. The operation must
      // therefore declare $station, not $stationId.
      inputValues[0] = new Pair<>("stationId", new VariableRefValue("station"));
      inputValues[1] = new Pair<>("feedback", new VariableRefValue("feedback"));
      inputValues[2] = new Pair<>("message", new VariableRefValue("message"));
      Map input = MapHelper.mapOf(inputValues);
      stationFeedback.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
      stationFeedback.selections = voidFields;
      stationFeedbackFields = a_2.U(stationFeedback.build());
   }
}
