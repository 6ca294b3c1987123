package app.api;

public final class StepActionDescriptor {
    /**
     * Four members in fixed order. getStepAction returns this same instance.
     */
    public static final schema.UnionTypeDescriptor stepAction = new schema.UnionTypeDescriptor(
        "StepAction",
        StepActionContinue.descriptor,
        StepActionContactUs.descriptor,
        StepActionOpenUrl.descriptor,
        StepActionBluetooth.descriptor
    );
    public static final class StepActionHolder {
        public static schema.UnionTypeDescriptor getStepAction() {
            return stepAction;
        }
    }
}
