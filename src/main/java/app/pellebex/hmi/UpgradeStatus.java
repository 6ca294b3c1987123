/*
 * The state of an upgrade is one of five cases. Idle and Finished are single shared instances.
 * Failure carries an int reason code, and BootloaderUpgrade and FirmwareUpgrade each carry an int
 * percentage. Each data case compares and hashes by its one int, so two FirmwareUpgrade(40)
 * objects are equal and hash to 40. A BootloaderUpgrade and a FirmwareUpgrade with the same
 * percentage are never equal, because each equals checks its own class.
 */
package app.pellebex.hmi;

public abstract class UpgradeStatus {

   public static final class Idle extends UpgradeStatus {
      public static final UpgradeStatus.Idle INSTANCE = new UpgradeStatus.Idle();
   }

   public static final class Finished extends UpgradeStatus {
      public static final UpgradeStatus.Finished INSTANCE = new UpgradeStatus.Finished();
   }

   public static final class Failure extends UpgradeStatus {
      public final int reasonCode;

      public Failure(int reasonCode) {
         this.reasonCode = reasonCode;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UpgradeStatus.Failure)) {
            return false;
         } else {
            return this.reasonCode == ((UpgradeStatus.Failure)other).reasonCode;
         }
      }

      @Override
      public final int hashCode() {
         // The hash is the code itself, so Failure(3) and BootloaderUpgrade(3) share a hash yet
         // stay unequal.
         return this.reasonCode;
      }

      @Override
      public final String toString() {
         return new StringBuilder("Failure(reasonCode=").append(this.reasonCode).append(')').toString();
      }
   }

   public static final class BootloaderUpgrade extends UpgradeStatus {
      /**
       * No range check is made: negative values or values above 100 are stored as given.
       */
      public final int percentage;

      public BootloaderUpgrade(int percentage) {
         this.percentage = percentage;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UpgradeStatus.BootloaderUpgrade)) {
            return false;
         } else {
            return this.percentage == ((UpgradeStatus.BootloaderUpgrade)other).percentage;
         }
      }

      @Override
      public final int hashCode() {
         return this.percentage;
      }

      @Override
      public final String toString() {
         return new StringBuilder("BootloaderUpgrade(percentage=").append(this.percentage).append(')').toString();
      }
   }

   public static final class FirmwareUpgrade extends UpgradeStatus {
      public final int percentage;

      public FirmwareUpgrade(int percentage) {
         this.percentage = percentage;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UpgradeStatus.FirmwareUpgrade)) {
            return false;
         } else {
            return this.percentage == ((UpgradeStatus.FirmwareUpgrade)other).percentage;
         }
      }

      @Override
      public final int hashCode() {
         return this.percentage;
      }

      @Override
      public final String toString() {
         // The label printed is FWUpgrade, not the class name, so a log search for FirmwareUpgrade
         // will not find these lines.
         return new StringBuilder("FWUpgrade(percentage=").append(this.percentage).append(')').toString();
      }
   }
}
