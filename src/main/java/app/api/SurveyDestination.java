/*
 * Declares the union SurveyDestination over the stayAndSave, pause and stayAndSaveV2 descriptors
 * taken from their holder classes.
 */
package app.api;

public final class SurveyDestination {
    public static final com.apollographql.apollo3.api.UnionType type = new com.apollographql.apollo3.api.UnionType("SurveyDestination", StayAndSaveDescriptor.stayAndSave, PauseDescriptor.pause, StayAndSaveV2Descriptor.stayAndSaveV2);
}
