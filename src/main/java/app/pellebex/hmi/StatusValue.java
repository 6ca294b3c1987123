/*
 * A status reading is either Unknown, used through its shared INSTANCE, or KnownInt carrying one
 * int. Unknown keeps identity equality, so comparisons only hold when callers use INSTANCE.
 * KnownInt compares by value: KnownInt(5) equals any other KnownInt(5), and both hash to 5.
 */
package app.pellebex.hmi;

public abstract class StatusValue {

   public static final class Unknown extends StatusValue {
      public static final StatusValue.Unknown INSTANCE = new StatusValue.Unknown();
   }

   public static final class KnownInt extends StatusValue {
      public final int value;

      public KnownInt(int value) {
         this.value = value;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof StatusValue.KnownInt)) {
            return false;
         } else {
            return this.value == ((StatusValue.KnownInt)other).value;
         }
      }

      @Override
      public final int hashCode() {
         return this.value;
      }

      @Override
      public final String toString() {
         return new StringBuilder("KnownInt(value=").append(this.value).append(')').toString();
      }
   }
}
