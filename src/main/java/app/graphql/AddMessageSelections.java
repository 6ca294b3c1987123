package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.AddMessageToConciergeConversationResponseDescriptor;
import app.api.BooleanDescriptor;
import app.api.StringScalar;
import app.collection.MapHelper;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.helper.SelectionHelper;
import app.tuple.Pair;

public final class AddMessageSelections {
   public static final List<Selection> successMessageFields;

   public static final List<Selection> addMessageFields;

   static {
      // Three slots: success, message and etaMessage. etaMessage is built through
      // SelectionHelper.field instead of a builder, with the same String scalar.
      CompiledField[] messageFields = new CompiledField[3];
      FieldType successType = TypeFactory.of(BooleanDescriptor.type);
      messageFields[0] = new CompiledField.Builder("success", successType).build();
      ScalarType stringType = StringScalar.type;
      FieldType messageType = TypeFactory.of(stringType);
      messageFields[1] = new CompiledField.Builder("message", messageType).build();
      messageFields[2] = SelectionHelper.field("etaMessage", stringType);
      successMessageFields = a_2.V(messageFields);
      FieldType responseType = TypeFactory.of(AddMessageToConciergeConversationResponseDescriptor.type);
      CompiledField.Builder addMessage = new CompiledField.Builder("addMessageToConciergeConversation", responseType);
      // The variables travel inside one input object argument. The map keys are the input's field
      // names, and the values refer to $conversationId and $message.
      Pair[] inputValues = new Pair[2];
      inputValues[0] = new Pair<>("conversationId", new VariableRefValue("conversationId"));
      inputValues[1] = new Pair<>("message", new VariableRefValue("message"));
      Map input = MapHelper.mapOf(inputValues);
      addMessage.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
      addMessage.selections = successMessageFields;
      addMessageFields = a_2.U(addMessage.build());
   }
}
