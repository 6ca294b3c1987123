/*
 * Declares the StepAction union over four step-action member types and exposes it directly or
 * through the nested holder's getter.
 */
package app.api;

public final class StepActionDescriptor {
    public static final com.apollographql.apollo3.api.UnionType stepAction = new com.apollographql.apollo3.api.UnionType(
        "StepAction",
        StepActionContinue.descriptor,
        StepActionContactUs.descriptor,
        StepActionOpenUrl.descriptor,
        StepActionBluetooth.descriptor
    );
    public static final class StepActionHolder {
        public static com.apollographql.apollo3.api.UnionType getStepAction() {
            // Reading the outer field initializes the outer class, and with it the union, before
            // returning.
            return stepAction;
        }
    }
}
