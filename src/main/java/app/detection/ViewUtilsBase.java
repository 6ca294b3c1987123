/*
 * Bundles several services in one class. registerEncoders maps well over a hundred message classes
 * to their singleton encoders. create turns SQLite open parameters into a DefaultSqliteConfig.
 * setViewFlags rewrites two bits of a View's private mViewFlags field through reflection. The
 * reflective lookup is kept in static fields shared by both instances, so a failed lookup turns
 * later calls into no-ops. get returns the result of a chained static lookup, and the class keeps
 * no per-instance state.
 */
package app.detection;

import android.util.Log;
import android.view.View;

import app.config.EncoderConfigBuilder;
import app.database.DefaultSqliteConfig;
import app.measurement.EncoderRegistrar;
import app.measurement.MeasurementConfig;
import app.sqlite.SqliteConfig;
import app.sqlite.SqliteConfig.SqliteConfigFactory;
import app.sqlite.SqliteConfig.SqliteConfigParams;

import com.google.android.gms.internal.measurement.kc_2;
import com.google.android.gms.internal.measurement.oc_2;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Not final and without instance fields, so LEGACY_INSTANCE and INSTANCE behave identically, and
 * any subclass shares the static reflection cache.
 */
public class ViewUtilsBase implements EncoderRegistrar, SqliteConfigFactory {

    /**
     * A separate object from INSTANCE, so identity checks between the two fail even though neither
     * carries state.
     */
    public static final ViewUtilsBase LEGACY_INSTANCE = new ViewUtilsBase();

    public static final String[] EASING_NAMES = {"standard", "accelerate", "decelerate", "linear"};

    public static final ViewUtilsBase INSTANCE = new ViewUtilsBase();
    /**
     * Set once the lookup has been attempted, whether or not it found the field. Nothing here
     * resets it, so later calls skip the lookup.
     */
    public static boolean sViewFlagsFetched = false;
    /**
     * Holds the accessible mViewFlags Field after a successful lookup and stays null if the field
     * was not found; null here makes setViewFlags do nothing.
     */
    public static Field sViewFlagsField = null;

    /**
     * Passes the five values of params to the DefaultSqliteConfig constructor in the order path,
     * version, flags, timeout, journalMode, which must match that constructor's parameters. A null
     * params throws NullPointerException at the first field read.
     */
    @Override
    public SqliteConfig create(final SqliteConfigParams params) {
        return new DefaultSqliteConfig(params.path, params.version, params.flags, params.timeout, params.journalMode);
    }

    /**
     * Pairs each message class with the singleton INSTANCE of its encoder through one
     * registerEncoder call per class. Reading an INSTANCE initializes that encoder class if it is
     * not yet initialized, which runs its static block and builds its field table. The pairing is
     * decided by these lines alone, not by names, since several encoders are named unlike the
     * class they serve.
     */
    public void registerEncoders(EncoderConfigBuilder encoderConfigBuilder) {
        encoderConfigBuilder.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(OsInfo.class, OsInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ProjectInfo.class, ProjectInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelDetails.class, ModelDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ProcessingInfo.class, ProcessingInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelInference.class, ModelInferenceEncoder.INSTANCE);
        // ModelLoad is served by VehicleType.INSTANCE; follow the instance, not the name, when
        // tracing how a ModelLoad is encoded.
        encoderConfigBuilder.registerEncoder(ModelLoad.class, VehicleType.INSTANCE);
        encoderConfigBuilder.registerEncoder(SamplingInfo.class, SamplingInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ResultInfo.class, ResultInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ClientStats.class, ClientStatsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(CallInfo.class, CallInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScoreInfo.class, ScoreInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScoreThreshold.class, ScoreThresholdEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScoreCount.class, ScoreCountEncoder.INSTANCE);
        // ModelStatsMessage is an empty class, yet it still needs its own entry like any other
        // type.
        encoderConfigBuilder.registerEncoder(ModelStatsMessage.class, ModelStatsMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ClientSettings.class, ClientSettingsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageMetadataMessage.class, ImageMetadataMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageMetadata.class, ImageMetadataEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(MetricsInfo.class, MetricsInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(LatencyInfo.class, LatencyInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(PollInfo.class, PollInfoEncoder.INSTANCE);
        // ValueWrapperMessage here and KeyWrapperMessage further down are both field-less classes
        // that override equals and hashCode.
        encoderConfigBuilder.registerEncoder(ValueWrapperMessage.class, ValueWrapperMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ResultSummary.class, ResultSummaryEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ResultDetails.class, ResultDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelLoadStats.class, ModelLoadStatsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        // DetectorConfigEncoder casts its value to DetectorConfig, so this pairing matches.
        // Pairing an encoder with a class it does not cast to would fail with ClassCastException
        // once encode runs.
        encoderConfigBuilder.registerEncoder(DetectorConfig.class, DetectorConfigEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(DetectionStats.class, DetectionStatsEncoder.INSTANCE);
        // ConfidenceEncoder declares a single field, confidence, with tag 1.
        encoderConfigBuilder.registerEncoder(Confidence.class, ConfidenceEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceInfo.class, FaceInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceOptions.class, FaceOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ClassifierInfo.class, ClassifierInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(LandmarkInfo.class, LandmarkInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ContourInfo.class, ContourInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(RecognitionInfo.class, RecognitionInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(DetectionResultMessage.class, DetectionResultMessageEncoder.INSTANCE);
        // AuthInfo is served by AuthRepository.INSTANCE, and ScreenInfo, on the next line, by
        // ScreenState.INSTANCE.
        encoderConfigBuilder.registerEncoder(AuthInfo.class, AuthRepository.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScreenInfo.class, ScreenState.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScreenData.class, ScreenDataEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScreenEvent.class, ScreenEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ServiceType.class, ServiceTypeEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ServiceInfo.class, ServiceInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ServiceStats.class, ServiceStatsEncoder.INSTANCE);
        // InferenceLogEncoder and InferenceOptionsEncoder, on these two lines, declare the same
        // three field names and tags but cast to different classes, so their entries cannot be
        // swapped.
        encoderConfigBuilder.registerEncoder(InferenceLogEvent.class, InferenceLogEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(InferenceOptions.class, InferenceOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelRunInfo.class, ModelRunInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelRunStats.class, ModelRunStatsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(VehicleEvent.class, VehicleEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(VehicleDetails.class, VehicleDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(VehicleState.class, VehicleStateEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelDescriptor.class, ModelDescriptorEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(BatchRequest.class, BatchRequestEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelEventMessage.class, ModelEventMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(BatchResult.class, BatchResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(BatchDetails.class, BatchDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(BatchStatus.class, BatchStatusEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(SendRepairFeedbackCoroutine.class, SendRepairFeedbackCoroutineEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(RepairInfo.class, RepairInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(RepairResult.class, RepairResultEncoder.INSTANCE);
        // FeedbackChoice goes to LogEventEncoder, whose encode casts to FeedbackChoice and whose
        // fields are logEventKey, eventCount and inferenceDurationStats.
        encoderConfigBuilder.registerEncoder(FeedbackChoice.class, LogEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(WarmupScreens.class, WarmupScreensEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FeedbackEvent.class, FeedbackEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(KeyWrapperMessage.class, KeyWrapperMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ReportInfo.class, ReportInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ReportDetails.class, ReportDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(AuthEvent.class, AuthEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(AuthUiState.class, AuthUiStateEncoder.INSTANCE);
        // BackfillInfo is served by BackfillRetryScheduler.INSTANCE.
        encoderConfigBuilder.registerEncoder(BackfillInfo.class, BackfillRetryScheduler.INSTANCE);
        encoderConfigBuilder.registerEncoder(BackfillResult.class, BackfillResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(SyncInfo.class, SyncInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceDetectionMessage.class, FaceDetectionMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceContour.class, FaceContourEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceClassifier.class, FaceClassifierEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceTracking.class, FaceTrackingEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceAnnotation.class, FaceAnnotationEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceLandmarkInfo.class, FaceLandmarkInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceScore.class, FaceScoreEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceBox.class, FaceBoxEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageRotation.class, ImageRotationEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageFrame.class, ImageFrameEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(RenderInfo.class, RenderInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanOptions.class, ScanOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanResult.class, ScanResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ProcessInfo.class, ProcessInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        // UploadRideRequest is served by UploadRideMutation.INSTANCE.
        encoderConfigBuilder.registerEncoder(UploadRideRequest.class, UploadRideMutation.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageOptionsMessage.class, ImageOptionsMessageEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelInstance.class, ModelInstanceEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelOutput.class, ModelOutputEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelRequest.class, ModelRequestEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ModelResponse.class, ModelResponseEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(AudioInfo.class, AudioInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(AudioOptions.class, AudioOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ListInfo.class, ListInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ZoomInfo.class, ZoomInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ZoomOptions.class, ZoomOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ZoomResult.class, ZoomResultEncoder.INSTANCE);
        // InferenceStatsMessage, an empty class, is served by LockStageScreenKt.INSTANCE.
        encoderConfigBuilder.registerEncoder(InferenceStatsMessage.class, LockStageScreenKt.INSTANCE);
        encoderConfigBuilder.registerEncoder(SessionEvent.class, SessionEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(SessionDetails.class, SessionDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(SessionStats.class, SessionStatsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(MeasureInfo.class, MeasureInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(MeasureOptions.class, MeasureOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(MeasureResult.class, MeasureResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(TrackInfo.class, TrackInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(TrackResult.class, TrackResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(TrackOptions.class, TrackOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(TrackDetails.class, TrackDetailsEncoder.INSTANCE);
        // DetectorErrorEncoder here and FaceDetectionEncoder on the next line cast to
        // DetectorError and FaceDetection respectively, matching these keys.
        encoderConfigBuilder.registerEncoder(DetectorError.class, DetectorErrorEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(FaceDetection.class, FaceDetectionEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(DetectionEvent.class, DetectionEventEncoder.INSTANCE);
        // LegacyPeripheralScanner has its own encoder; PeripheralScanner is registered separately
        // on the last line.
        encoderConfigBuilder.registerEncoder(LegacyPeripheralScanner.class, LegacyPeripheralScannerEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanStats.class, ScanStatsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanInfo.class, ScanInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanDetails.class, ScanDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScanSummary.class, ScanSummaryEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(OpticsInfo.class, OpticsInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(OpticsOptions.class, OpticsOptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(OpticsResult.class, OpticsResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(OpticsDetails.class, OpticsDetailsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(UserEvent.class, UserEventEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(UserInfo.class, UserInfoEncoder.INSTANCE);
        // OptionsEncoder declares options with tag 1 and errorCode with tag 2.
        encoderConfigBuilder.registerEncoder(Options.class, OptionsEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(Inference.class, InferenceEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(InferenceRecord.class, InferenceRecordEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(InferenceResult.class, InferenceResultEncoder.INSTANCE);
        encoderConfigBuilder.registerEncoder(ScannerProviderInterface.class, ScannerProviderInterfaceEncoder.INSTANCE);
        // PeripheralScanner is served by ErrorEventEncoder, whose encode casts its value to
        // PeripheralScanner and whose fields are errorCode, isColdCall and imageInfo.
        encoderConfigBuilder.registerEncoder(PeripheralScanner.class, ErrorEventEncoder.INSTANCE);
    }

    /**
     * Looks up mViewFlags by reflection on the first call only, then rewrites it in place. flags
     * is ORed in unmasked, so any bit it carries outside 0xC is set as well, and bits already set
     * outside 0xC are never cleared. Example: current flags 0x1008 and flags 0x4 give 0x1008 &
     * ~0xC = 0x1000, then 0x1000 | 0x4 = 0x1004.
     */
    public void setViewFlags(View view, int flags) {
        // Once the lookup has been attempted it is skipped, and it is not retried after a failure.
        if (!sViewFlagsFetched) {
            try {
                // getDeclaredField searches the fields declared by View itself, private ones
                // included; getField would find only public fields.
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                sViewFlagsField = declaredField;
                // Without setAccessible(true), getInt and setInt on this private field would throw
                // IllegalAccessException.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // On this path sViewFlagsField stays null, which turns this call and every later
                // one into a no-op.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Set after the try so both outcomes count as fetched.
            sViewFlagsFetched = true;
        }
        Field field = sViewFlagsField;
        // Only a successful lookup reaches the read-modify-write; otherwise the view is left
        // untouched.
        if (field != null) {
            try {
                // An IllegalAccessException from either reflective call is caught and leaves
                // mViewFlags unchanged.
                int currentFlags = field.getInt(view);
                // Replaces the visibility bits (0xC) with the given flags.
                sViewFlagsField.setInt(view, (currentFlags & (-13)) | flags);
            } catch (IllegalAccessException e) {
            }
        }
    }

    /**
     * Returns what the chained static call below produces, after casting the zza() result to oc_2;
     * a result of another type fails with ClassCastException.
     */
    @Override
    public Object get() {
        List list = MeasurementConfig.LOG_SOURCES;
        return ((oc_2) kc_2.b.zza()).A();
    }
}
