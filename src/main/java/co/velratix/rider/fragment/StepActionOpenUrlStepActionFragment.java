package co.velratix.rider.fragment;

public interface StepActionOpenUrlStepActionFragment extends StepActionFragment {

    String getLabel();

    /**
     * The URL is a plain String; this type does no parsing or checking of it.
     */
    String getUrl();

    @Override
    String get__typename();

    boolean isPrimary();
}
