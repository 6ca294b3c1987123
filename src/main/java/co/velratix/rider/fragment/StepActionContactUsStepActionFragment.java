package co.velratix.rider.fragment;

public interface StepActionContactUsStepActionFragment extends StepActionFragment {

    String getLabel();

    @Override
    String get__typename();

    /**
     * isPrimary returns a primitive boolean, so every action carries a definite value.
     */
    boolean isPrimary();
}
