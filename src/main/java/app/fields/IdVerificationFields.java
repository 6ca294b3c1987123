package app.fields;

import app.api.BooleanDescriptor;
import app.api.IdDescriptor;
import api.IdVerificationDetails;
import app.api.IdVerificationStatus;
import app.api.StringScalar;
import java.util.List;

/**
 * Selection sets for ID verification. details is polymorphic and only the
 * StripeIdVerificationDetails fragment is defined, so other detail types come back with __typename
 * alone.
 */
public final class IdVerificationFields {
    public static final List<sg.p_2> stripeDetailsFields;
    public static final List<sg.p_2> detailsFields;
    public static final List<sg.p_2> idVerificationFields;

    static {
        sg.j_2[] stripeDetails = new sg.j_2[3];
        sg.s_2 stringType = StringScalar.type;
        // url uses the bare string type, while the two fields after it pass through sg.l_2.a.
        stripeDetails[0] = new sg.j_2.a_2("url", stringType).a();
        sg.o_2 sessionIdType = sg.l_2.a(stringType);
        stripeDetails[1] = new sg.j_2.a_2("verificationSessionId", sessionIdType).a();
        sg.o_2 keySecretType = sg.l_2.a(stringType);
        stripeDetails[2] = new sg.j_2.a_2("ephemeralKeySecret", keySecretType).a();
        stripeDetailsFields = com.google.android.material.internal.a_2.V(stripeDetails);

        sg.p_2[] details = new sg.p_2[2];
        sg.o_2 typenameType = sg.l_2.a(stringType);
        details[0] = new sg.j_2.a_2("__typename", typenameType).a();
        List stripeTypes = com.google.android.material.internal.a_2.U("StripeIdVerificationDetails");
        sg.k_2.a_2 stripeFragment = new sg.k_2.a_2("StripeIdVerificationDetails", stripeTypes);
        stripeFragment.d = stripeDetailsFields;
        details[1] = stripeFragment.a();
        detailsFields = com.google.android.material.internal.a_2.V(details);

        // Four slots, filled in order. details nests detailsFields, which is assigned above.
        sg.j_2[] verification = new sg.j_2[4];
        sg.o_2 idType = sg.l_2.a(IdDescriptor.type);
        verification[0] = new sg.j_2.a_2("id", idType).a();
        sg.o_2 statusType = sg.l_2.a(IdVerificationStatus.type);
        verification[1] = new sg.j_2.a_2("status", statusType).a();
        sg.o_2 detailsType = sg.l_2.a(IdVerificationDetails.type);
        sg.j_2.a_2 detailsField = new sg.j_2.a_2("details", detailsType);
        detailsField.f = detailsFields;
        verification[2] = detailsField.a();
        sg.o_2 dismissableType = sg.l_2.a(BooleanDescriptor.type);
        verification[3] = new sg.j_2.a_2("dismissable", dismissableType).a();
        idVerificationFields = com.google.android.material.internal.a_2.V(verification);
    }
}
