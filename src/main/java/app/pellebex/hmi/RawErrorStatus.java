/*
 * Immutable holder for three raw error values: batteryErrors as a long, and mcErrors and hmiErrors
 * as ints. equals, hashCode and toString are all based on those values.
 */
package app.pellebex.hmi;

public final class RawErrorStatus {
   public final long batteryErrors;
   public final int mcErrors;
   public final int hmiErrors;

   /**
    * Arguments are taken as mcErrors, hmiErrors, batteryErrors, which differs from the field and
    * toString order, so callers must pass the long last.
    */
   public RawErrorStatus(int mcErrors, int hmiErrors, long batteryErrors) {
      this.batteryErrors = batteryErrors;
      this.mcErrors = mcErrors;
      this.hmiErrors = hmiErrors;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RawErrorStatus)) {
         return false;
      } else {
         RawErrorStatus status = (RawErrorStatus)other;
         if (this.batteryErrors != status.batteryErrors) {
            return false;
         } else if (this.mcErrors != status.mcErrors) {
            return false;
         } else {
            return this.hmiErrors == status.hmiErrors;
         }
      }
   }

   @Override
   public final int hashCode() {
      long batteryErrors = this.batteryErrors;
      // Folds the long by XORing its high and low halves, as Long.hashCode does, then mixes in the
      // other fields with 31. Example: batteryErrors 1, mcErrors 2, hmiErrors 3 gives
      // (1*31+2)*31+3 = 1026.
      return ((int)(batteryErrors ^ batteryErrors >>> 32) * 31 + this.mcErrors) * 31 + this.hmiErrors;
   }

   @Override
   public final String toString() {
      return new StringBuilder("RawErrorStatus(batteryErrors=").append(this.batteryErrors)
            .append(", mcErrors=").append(this.mcErrors).append(", hmiErrors=").append(this.hmiErrors).append(')').toString();
   }
}
