package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

public interface EmopedCoreVehicleFields extends CoreVehicleFields {

    String getKeeper();

    String getModelName();

    String getVin();

    License getLicense();

    @Override
    String get__typename();

    public interface License {

        String getInsuranceCompany();

        String getPlate();

        ZonedDateTime getValidUntil();

        public static final class DefaultImpls {

            /**
             * This method has an empty body and returns nothing, so calling it has no effect at
             * runtime.
             */
            public static void getValidUntil$annotations() {
            }
        }
    }
}
