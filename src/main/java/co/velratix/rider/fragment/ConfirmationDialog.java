package co.velratix.rider.fragment;

import java.util.List;

/**
 * Same shape as ConfirmationDialogFragment, but the two types are unrelated and not
 * interchangeable.
 */
public interface ConfirmationDialog {

    List<String> getMessage();

    String getPrimaryCta();

    String getSecondaryCta();

    String getTitle();
}
