package app.analytics3;

import kotlin.enums.EnumEntries;

public interface OperationOutcomes {
  public static enum OperationStatus {
    SUCCESS,
    FAILURE;

    /**
     * Built once from values(); getEntries returns this same object every time.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OperationStatus> getEntries() {
      return $ENTRIES;
    }
  }
}
