package app.graphql;

import java.util.List;

import androidx.datastore.preferences.protobuf.e_2;
import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.api.FloatDescriptor;
import app.api.ResolvedAddress;
import app.api.StringScalar;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;

/**
 * Selections for resolveAddress: the same four fields as
 * ResolveCoordinatesSelections.coordinateFields, with latitude and longitude sharing one Float
 * scalar.
 */
public final class ResolveAddressSelections {
   public static final List<Selection> addressFields;

   public static final List<Selection> resolveAddressFields;

   static {
      ScalarType floatType = FloatDescriptor.type;
      addressFields = a_2.V(new CompiledField[]{new CompiledField.Builder("address", TypeFactory.of(StringScalar.type)).build(),
            new CompiledField.Builder("inServiceArea", TypeFactory.of(BooleanDescriptor.type)).build(),
            new CompiledField.Builder("latitude", TypeFactory.of(floatType)).build(),
            new CompiledField.Builder("longitude", TypeFactory.of(floatType)).build()});
      CompiledField.Builder resolveAddress = new CompiledField.Builder("resolveAddress",
            e_2.d(TypeFactory.of(ResolvedAddress.type)));
      // Both arguments are top-level and read $address and $limit directly. resolveCoordinates, by
      // contrast, nests its coordinates in an object argument.
      resolveAddress.arguments = a_2.V(new ArgumentNode[]{new ArgumentNode.ArgumentNodeBuilder("address", new VariableRefValue("address")).build(),
            new ArgumentNode.ArgumentNodeBuilder("limit", new VariableRefValue("limit")).build()});
      resolveAddress.selections = addressFields;
      resolveAddressFields = a_2.U(resolveAddress.build());
   }
}
