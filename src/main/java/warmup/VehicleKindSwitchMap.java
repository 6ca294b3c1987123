/*
 * Lookup table from a VehicleKind ordinal to a case number, filled once on first use of the class:
 * EbikeV2 maps to 1 and Emoped to 2.
 */
package warmup;

import co.velratix.rider.VehicleDetails;

public final class VehicleKindSwitchMap {
    public static final int[] $SwitchMap$co$dance$rider$VehicleDetails$Vehicle$VehicleKind;

    static {
        // Each entry is guarded in case the enum constant is missing at runtime
        int[] mapping = new int[VehicleDetails.Vehicle.VehicleKind.values().length];
        try {
            mapping[VehicleDetails.Vehicle.VehicleKind.EbikeV2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VehicleDetails.Vehicle.VehicleKind.Emoped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$co$dance$rider$VehicleDetails$Vehicle$VehicleKind = mapping;
    }
}
