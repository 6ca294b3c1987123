/*
 * Immutable value holding one boolean flag; equality, hash and text all depend on that flag alone.
 */
package app.dropoff;

/** Result of completing a drop-off. */
public final class DropoffCompleteResult {
  /** Whether the drop-off was only a dry run. */
  public final boolean wasDryRun;

  public DropoffCompleteResult(boolean wasDryRun) {
    this.wasDryRun = wasDryRun;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also fails for null, so equals(null) returns false.
    if (!(o instanceof DropoffCompleteResult)) return false;
    DropoffCompleteResult other = (DropoffCompleteResult) o;
    return wasDryRun == other.wasDryRun;
  }

  @Override
  public final int hashCode() {
    // true hashes to 1 and false to 0, so equal results always share a hash.
    int _dryrun_hash = this.wasDryRun ? 1 : 0;
    return _dryrun_hash;
  }

  @Override
  public final String toString() {
    return "DropoffCompleteResult(wasDryRun=" + this.wasDryRun + ")";
  }
}
