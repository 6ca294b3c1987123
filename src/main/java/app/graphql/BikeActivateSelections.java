package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.BikeActivateError;
import app.api.BikeActivateResponse;
import app.api.BooleanDescriptor;
import app.collection.MapHelper;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.EnumType;
import app.compiled.FieldType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.tuple.Pair;

/**
 * Selections for bikeActivate: it sends a position and reads back an error enum together with a
 * success flag.
 */
public final class BikeActivateSelections {
   public static final List<Selection> errorSuccessFields;

   public static final List<Selection> bikeActivateFields;

   static {
      // Two slots, error first and then success. Both come back in the same response object, so a
      // caller can see the outcome and any error code at once.
      CompiledField[] resultFields = new CompiledField[2];
      EnumType errorType = BikeActivateError.type;
      resultFields[0] = new CompiledField.Builder("error", errorType).build();
      FieldType successType = TypeFactory.of(BooleanDescriptor.type);
      resultFields[1] = new CompiledField.Builder("success", successType).build();
      errorSuccessFields = a_2.V(resultFields);
      FieldType responseType = TypeFactory.of(BikeActivateResponse.type);
      CompiledField.Builder bikeActivate = new CompiledField.Builder("bikeActivate", responseType);
      // The position goes in as an input object of latitude and longitude, read from $latitude and
      // $longitude.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("latitude", new VariableRefValue("latitude"));
      inputValues[1] = new Pair<>("longitude", new VariableRefValue("longitude"));
      Map input = MapHelper.mapOf(inputValues);
      bikeActivate.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
      bikeActivate.selections = errorSuccessFields;
      bikeActivateFields = a_2.U(bikeActivate.build());
   }
}
