package app.analytics3;

import kotlin.enums.EnumEntries;

public interface OperationOutcomes {
  public static enum OperationStatus {
    SUCCESS,
    FAILURE;

    /**
     * Built once from values(); getEntries returns this same object every time.
     */
    private static final EnumEntries $ENTRIES = ak.t_2.e(values());

    public static EnumEntries<OperationStatus> getEntries() {
      return $ENTRIES;
    }
  }
}
