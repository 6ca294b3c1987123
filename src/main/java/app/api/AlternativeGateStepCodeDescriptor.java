/*
 * Builds the AlternativeGateStepCode object-type descriptor once and also exposes it through the
 * nested holder's static getter.
 */
package app.api;

public final class AlternativeGateStepCodeDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType alternativeGateStepCode = new com.apollographql.apollo3.api.ObjectType.Builder("AlternativeGateStepCode").build();
    public static final class AlternativeGateStepCodeHolder {
        /**
         * Reading the outer static field initializes the outer class on first call, so the
         * descriptor is built before it is returned.
         */
        public static com.apollographql.apollo3.api.ObjectType getAlternativeGateStepCode() {
            return alternativeGateStepCode;
        }
    }
}
