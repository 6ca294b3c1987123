package app.graphql;

import java.util.List;
import java.util.Map;

import androidx.datastore.preferences.protobuf.e_2;
import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import app.api.ResolvedAddress;
import app.api.StringScalar;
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
 * Selections for resolveCoordinates, which takes a coordinate pair and a limit. It reads address,
 * inServiceArea, latitude and longitude from each ResolvedAddress.
 */
public final class ResolveCoordinatesSelections {
   public static final List<Selection> coordinateFields;

   public static final List<Selection> resolveCoordinatesFields;

   static {
      CompiledField[] addressFields = new CompiledField[4];
      FieldType addressType = TypeFactory.of(StringScalar.type);
      addressFields[0] = new CompiledField.Builder("address", addressType).build();
      FieldType inServiceAreaType = TypeFactory.of(BooleanDescriptor.type);
      addressFields[1] = new CompiledField.Builder("inServiceArea", inServiceAreaType).build();
      ScalarType floatType = FloatDescriptor.type;
      FieldType latitudeType = TypeFactory.of(floatType);
      addressFields[2] = new CompiledField.Builder("latitude", latitudeType).build();
      FieldType longitudeType = TypeFactory.of(floatType);
      addressFields[3] = new CompiledField.Builder("longitude", longitudeType).build();
      coordinateFields = a_2.V(addressFields);
      FieldType resultType = e_2.d(TypeFactory.of(ResolvedAddress.type));
      CompiledField.Builder resolveCoordinates = new CompiledField.Builder("resolveCoordinates", resultType);
      ArgumentNode[] arguments = new ArgumentNode[2];
      // coordinates is an object argument built inline, with its latitude and longitude each bound
      // to a separate variable. The operation therefore declares $latitude and $longitude on their
      // own, not one coordinates object. limit is passed as a plain variable.
      Pair[] coordinateValues = new Pair[2];
      coordinateValues[0] = new Pair<>("latitude", new VariableRefValue("latitude"));
      coordinateValues[1] = new Pair<>("longitude", new VariableRefValue("longitude"));
      Map coordinates = MapHelper.mapOf(coordinateValues);
      arguments[0] = new ArgumentNode.ArgumentNodeBuilder("coordinates", coordinates).build();
      arguments[1] = new ArgumentNode.ArgumentNodeBuilder("limit", new VariableRefValue("limit")).build();
      resolveCoordinates.arguments = a_2.V(arguments);
      resolveCoordinates.selections = coordinateFields;
      resolveCoordinatesFields = a_2.U(resolveCoordinates.build());
   }
}
