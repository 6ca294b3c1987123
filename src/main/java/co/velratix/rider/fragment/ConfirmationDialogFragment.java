package co.velratix.rider.fragment;

import java.util.List;

/**
 * Same shape as ConfirmationDialog, but the two types are unrelated and not interchangeable.
 */
public interface ConfirmationDialogFragment {

    List<String> getMessage();

    String getPrimaryCta();

    String getSecondaryCta();

    String getTitle();
}
