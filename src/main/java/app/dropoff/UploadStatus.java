/*
 * Three upload states in declaration order, also exposed as a cached EnumEntries list.
 */
package app.dropoff;

import kotlin.enums.EnumEntries;

public enum UploadStatus {
  Uploading,
  Failed,
  Uploaded;

  private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static EnumEntries<UploadStatus> getEntries() {
    return $ENTRIES;
  }
}
