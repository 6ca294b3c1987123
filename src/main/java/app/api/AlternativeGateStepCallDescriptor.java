/*
 * Builds the AlternativeGateStepCall object-type descriptor once and also exposes it through the
 * nested holder's static getter.
 */
package app.api;

public final class AlternativeGateStepCallDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType alternativeGateStepCall = new com.apollographql.apollo3.api.ObjectType.Builder("AlternativeGateStepCall").build();
    public static final class AlternativeGateStepCallHolder {
        /**
         * Reading the outer static field initializes the outer class on first call, so the
         * descriptor is built before it is returned.
         */
        public static com.apollographql.apollo3.api.ObjectType getAlternativeGateStepCall() {
            return alternativeGateStepCall;
        }
    }
}
