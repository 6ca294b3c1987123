package app.api;

public final class SurveyDestination {
    /**
     * Union over three destinations; a destination not listed here is not part of it.
     */
    public static final sg.o0_2 type = new sg.o0_2("SurveyDestination", StayAndSaveDescriptor.stayAndSave, PauseDescriptor.pause, StayAndSaveV2Descriptor.stayAndSaveV2);
}
