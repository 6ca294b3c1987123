/*
 * Builds the AlternativeGateSteps object-type descriptor once and also exposes it through the
 * nested holder's static getter.
 */
package app.api;

public final class AlternativeGateStepsDescriptor {
    public static final com.apollographql.apollo3.api.ObjectType alternativeGateSteps = new com.apollographql.apollo3.api.ObjectType.Builder("AlternativeGateSteps").build();
    public static final class AlternativeGateStepsHolder {
        /**
         * Reading the outer field initializes the outer class on first call, so the descriptor is
         * built before it is returned.
         */
        public static com.apollographql.apollo3.api.ObjectType getAlternativeGateSteps() {
            return alternativeGateSteps;
        }
    }
}
