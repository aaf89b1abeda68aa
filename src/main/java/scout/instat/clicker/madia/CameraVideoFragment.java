/*
 * Runs the camera through a fixed chain: the texture listener or onResume calls openCamera,
 * mStateCallback.onOpened starts the preview, and createSession's onConfigured sends the repeating
 * request through updatePreview. Recording rebuilds the session with the recorder's surface added
 * and starts the recorder only once that session is configured. stopRecordingVideo and onPause
 * tear it down again. mCameraOpening and mSessionCount let late callbacks see that their request
 * was overtaken. The zoom level, the pinch state and the chosen camera's characteristics are kept
 * in fields and reused by every new session.
 */
package scout.instat.clicker.madia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import scout.instat.clicker.base.mvp.MyMvpAppCompatFragment;
import scout.instat.clicker.ui.fragments.recordingVideo.RecordingVideoFPresenter;

/**
 * Base of the recording screen, on camera2 and MediaRecorder: opens the back camera once the
 * subclass's AutoFitTextureView (found by getTextureResource) is available, shows its preview,
 * records MPEG-2 TS files and zooms through SCALER_CROP_REGION. The camera and the recorder are
 * released in onPause and opened again in onResume. All camera callbacks run on the main thread,
 * through mHandler.
 */
public abstract class CameraVideoFragment extends MyMvpAppCompatFragment {
    private static final String TAG = "CameraVideoFragment";

    /** Zoom levels are in tenths: 10 is 1.0x, 25 is 2.5x. */
    private static final int MIN_ZOOM_LEVEL = 10;
    /**
     * One step changes the zoom by a tenth, e.g. from 1.5x to 1.6x.
     */
    private static final int ZOOM_STEP = 1;
    /** Finger distance change, in dp, that makes one pinch zoom step. */
    private static final float PINCH_STEP_DP = 6;

    /**
     * Value of the quality preference that selects 1080p; any other value records at 720p.
     */
    private static final int QUALITY_1080 = 2;
    /**
     * Video bit rates in bits per second, 10 Mbit/s for 1080p and 5 Mbit/s for 720p, both recorded
     * at 30 frames per second.
     */
    private static final int BIT_RATE_1080 = 10000000;
    private static final int BIT_RATE_720 = 5000000;
    private static final int FRAME_RATE = 30;

    /**
     * The camera, session and capture callbacks are posted to the main looper, so they run on the
     * same thread as the lifecycle methods and touch these fields without locks.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set in onViewCreated and cleared in onDestroyView; each use first checks it for null.
     */
    private AutoFitTextureView mTextureView;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mPreviewSession;
    /**
     * Builder of the repeating request, made from TEMPLATE_PREVIEW for the preview and
     * TEMPLATE_RECORD while recording. The focus and crop-region settings are written into it, so
     * zoom applies to the recorded file too.
     */
    private CaptureRequest.Builder mPreviewBuilder;
    /**
     * Non-null from setup in startRecordingVideo until releaseMediaRecorder. onConfigured compares
     * its recorder with this field to know whether it was dropped in the meantime.
     */
    private MediaRecorder mMediaRecorder;
    /**
     * Set only after recorder.start succeeded; releaseMediaRecorder calls stop only when it is
     * true.
     */
    private boolean mIsRecordingVideo;
    /**
     * True from the call to CameraManager.openCamera until onOpened, onDisconnected or onError.
     * closeCamera clears it, so an onOpened that comes after a pause closes the device instead of
     * keeping it.
     */
    private boolean mCameraOpening;
    /** Counts the capture sessions asked for; a session configured after a newer request is dropped. */
    private int mSessionCount;

    /**
     * Filled by openCamera from the characteristics of the chosen back camera and read by the
     * preview, recording, orientation and zoom code.
     */
    private StreamConfigurationMap mMap;
    private Size mPreviewSize;
    private int mSensorOrientation;
    private Rect mActiveArraySize;
    private boolean mContinuousVideoFocus;

    /**
     * Kept when the camera is reopened; openCamera only lowers it to the new camera's maximum.
     */
    private int mZoomLevel = MIN_ZOOM_LEVEL;
    private int mMaxZoomLevel = MIN_ZOOM_LEVEL;
    private boolean blockZoomFingers;
    /**
     * Finger distance in pixels at the last counted pinch step; 0 means no reference yet.
     */
    private float mFingerSpacing;

    /** The id of the AutoFitTextureView in the subclass's layout. */
    public abstract int getTextureResource();

    /**
     * Only becoming available and changing size need work: the first opens the camera and the
     * second recomputes the preview transform.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true leaves the release of the SurfaceTexture to the TextureView.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            // The fragment was paused while the camera was opening: give it back at once.
            if (!mCameraOpening) {
                camera.close();
                return;
            }
            // The flag is cleared before the device is stored, so a later openCamera is stopped by
            // the mCameraDevice check.
            mCameraOpening = false;
            mCameraDevice = camera;
            startPreview();
            if (mTextureView != null) {
                // The transform is computed again with the view's current size, since mPreviewSize
                // was set only just before the camera was opened.
                configureTransform(mTextureView.getWidth(), mTextureView.getHeight());
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            // The device is closed and the field cleared, so a later onResume or texture callback
            // can open the camera again.
            mCameraOpening = false;
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            Log.e(TAG, "camera error " + error);
            mCameraOpening = false;
            camera.close();
            mCameraDevice = null;
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view with this id must be an AutoFitTextureView. The touch listener consumes every
        // touch on the preview.
        mTextureView = view.findViewById(getTextureResource());
        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        mTextureView.setOnTouchListener((v, event) -> onTouchTexture(event));
    }

    /**
     * Opens the camera at once when the texture is already available; otherwise the texture
     * listener opens it when it becomes available.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTextureView != null && mTextureView.isAvailable()) {
            openCamera(mTextureView.getWidth(), mTextureView.getHeight());
        }
    }

    @Override
    public void onPause() {
        // The camera is closed before the base class pauses; a running recording is stopped and
        // its file kept.
        closeCamera();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so callbacks that arrive after the view is gone find null and return.
        mTextureView = null;
    }

    /*------------------------------------Camera--------------------------------------------*/
    private void openCamera(int width, int height) {
        Activity activity = getActivity();
        // Both onResume and the texture listener call this method, and the guard lets only the
        // first of them open the device.
        if (activity == null || mCameraDevice != null || mCameraOpening) {
            return;
        }
        // Without the camera permission nothing is opened; the permission is not requested here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "no camera permission");
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = null;
            // Takes the first back-facing camera that has a stream configuration map; the break
            // after its setup ends the search.
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_BACK || map == null) {
                    continue;
                }
                cameraId = id;
                mMap = map;
                Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                mSensorOrientation = orientation == null ? 0 : orientation;
                mActiveArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                // The maximum digital zoom in tenths, truncated and at least 10: a maximum of 4.0
                // gives 40 and a missing value gives 10.
                mMaxZoomLevel = Math.max(MIN_ZOOM_LEVEL, maxZoom == null ? MIN_ZOOM_LEVEL : (int) (maxZoom * 10));
                mZoomLevel = Math.min(mZoomLevel, mMaxZoomLevel);
                // Continuous video focus is requested later, in updatePreview, only when the
                // camera lists it among its AF modes.
                int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                mContinuousVideoFocus = false;
                if (afModes != null) {
                    for (int mode : afModes) {
                        if (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
                            mContinuousVideoFocus = true;
                        }
                    }
                }
                break;
            }
            if (cameraId == null) {
                Log.e(TAG, "no back camera");
                return;
            }
            // Both qualities are 16:9, so the preview takes the largest 16:9 size up to 1080p.
            mPreviewSize = chooseSize(mMap.getOutputSizes(SurfaceTexture.class), 1080);
            mTextureView.setAspectRatio(mPreviewSize.getWidth(), mPreviewSize.getHeight());
            configureTransform(width, height);
            // Set just before the asynchronous open, so an onOpened that arrives after closeCamera
            // sees false; the catch block clears it when the open throws.
            mCameraOpening = true;
            manager.openCamera(cameraId, mStateCallback, mHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            mCameraOpening = false;
            Log.e(TAG, "cannot open the camera", e);
        }
    }

    private void closeCamera() {
        // The flag is cleared first so that a pending onOpened gives its device back. The session
        // and the recorder are released before the device is closed.
        mCameraOpening = false;
        closePreviewSession();
        releaseMediaRecorder();
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
    }

    private void startPreview() {
        // Returns unless the device, a usable texture and a preview size are all there.
        if (mCameraDevice == null || mTextureView == null || !mTextureView.isAvailable() || mPreviewSize == null) {
            return;
        }
        try {
            // Closing also bumps mSessionCount, so a session that is still being configured is
            // dropped when it arrives.
            closePreviewSession();
            Surface previewSurface = getPreviewSurface();
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewBuilder.addTarget(previewSurface);
            // A null recorder makes onConfigured only start the preview.
            createSession(Arrays.asList(previewSurface), null);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "cannot start the preview", e);
        }
    }

    /**
     * Opens a capture session on the surfaces; once it is configured the preview runs and, when
     * given, the recorder starts.
     */
    private void createSession(List<Surface> surfaces, MediaRecorder recorder) throws CameraAccessException {
        // Example: startRecordingVideo closes the session (count 5 to 6) and asks for session 7.
        // If recording stops before it is configured, closing gives 8 and the new preview asks for
        // 9, so session 7's onConfigured sees 7 != 9 and closes itself.
        int sessionNumber = ++mSessionCount;
        mCameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(@NonNull CameraCaptureSession session) {
                // A session is dropped when the camera closed meanwhile or a newer session was
                // asked for.
                if (mCameraDevice == null || sessionNumber != mSessionCount) {
                    session.close();
                    return;
                }
                mPreviewSession = session;
                updatePreview();
                // Started only if stopRecordingVideo or onPause has not dropped this recorder.
                if (recorder != null && recorder == mMediaRecorder) {
                    try {
                        recorder.start();
                        mIsRecordingVideo = true;
                    } catch (RuntimeException e) {
                        Log.e(TAG, "cannot start the recorder", e);
                    }
                }
            }

            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                // Only logged: mPreviewSession stays null, so updatePreviewAndZoom only stores
                // zoom changes until the next session is configured.
                Log.e(TAG, "capture session failed");
            }
        }, mHandler);
    }

    private void updatePreview() {
        if (mPreviewBuilder == null) {
            return;
        }
        // Automatic 3A control; the AF mode is set only when the camera supports continuous video
        // focus.
        mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        if (mContinuousVideoFocus) {
            mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        }
        // Resending the current zoom with update true is what starts the repeating request for the
        // new session.
        updatePreviewAndZoom(true, false);
    }

    private void closePreviewSession() {
        // Incremented even when no session is open, because a session may still be configuring.
        mSessionCount++;
        if (mPreviewSession != null) {
            mPreviewSession.close();
            mPreviewSession = null;
        }
    }

    private Surface getPreviewSurface() {
        SurfaceTexture texture = mTextureView.getSurfaceTexture();
        // The texture buffer takes the preview size, and a new Surface is made on each call.
        texture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        return new Surface(texture);
    }

    /*------------------------------------Recording-----------------------------------------*/

    /**
     * Records to pathPrefix plus the presenter's file name, in MPEG-2 TS, at 1080p when the
     * quality preference is 2 and at 720p otherwise. Does nothing while the camera is not open.
     */
    protected void startRecordingVideo(String pathPrefix, RecordingVideoFPresenter presenter) {
        if (mCameraDevice == null || mTextureView == null || !mTextureView.isAvailable() || mPreviewSize == null) {
            Log.e(TAG, "camera not ready, nothing recorded");
            return;
        }
        // Any earlier recorder is stopped and released, and the preview session closed, before the
        // recording session is built.
        releaseMediaRecorder();
        closePreviewSession();
        try {
            File file = new File(pathPrefix + presenter.getFileName());
            File dir = file.getParentFile();
            // Missing parent directories of the output file are created.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            boolean is1080 = presenter.getQueryPreferences().getQualityVideo() == QUALITY_1080;
            // The recording size is chosen among the sizes the camera offers for MediaRecorder,
            // with the same 16:9 rule as the preview.
            Size videoSize = chooseSize(mMap.getOutputSizes(MediaRecorder.class), is1080 ? 1080 : 720);
            mMediaRecorder = setUpMediaRecorder(file.getAbsolutePath(), videoSize, is1080 ? BIT_RATE_1080 : BIT_RATE_720);

            Surface previewSurface = getPreviewSurface();
            Surface recorderSurface = mMediaRecorder.getSurface();
            // The record request targets both surfaces, so the preview keeps running while the
            // file is written.
            mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            mPreviewBuilder.addTarget(previewSurface);
            mPreviewBuilder.addTarget(recorderSurface);
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(previewSurface);
            surfaces.add(recorderSurface);
            // The recorder is not started here; onConfigured starts it once the new session is
            // ready.
            createSession(surfaces, mMediaRecorder);
        } catch (CameraAccessException | IOException | RuntimeException e) {
            // On any failure the half-built recorder is freed and the plain preview started again.
            Log.e(TAG, "cannot start recording", e);
            releaseMediaRecorder();
            startPreview();
        }
    }

    private MediaRecorder setUpMediaRecorder(String path, Size videoSize, int bitRate) throws IOException {
        // Audio is recorded only with the RECORD_AUDIO permission; without it the audio source and
        // encoder are not set and the file has only video.
        boolean withAudio = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        MediaRecorder recorder = new MediaRecorder();
        if (withAudio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        }
        // MediaRecorder needs this order: sources, then output format, then file, encoders and
        // sizes, and prepare last.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS);
        recorder.setOutputFile(path);
        recorder.setVideoEncodingBitRate(bitRate);
        recorder.setVideoFrameRate(FRAME_RATE);
        recorder.setVideoSize(videoSize.getWidth(), videoSize.getHeight());
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (withAudio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(128000);
            recorder.setAudioSamplingRate(44100);
        }
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        // Worked example with a sensor orientation of 90: ROTATION_0 gives 90, ROTATION_90 (value
        // 1) gives 0 and ROTATION_270 (value 3) gives (90 - 270 + 360) % 360 = 180. Adding 360
        // keeps the result from going negative.
        recorder.setOrientationHint((mSensorOrientation - rotation * 90 + 360) % 360);
        recorder.prepare();
        return recorder;
    }

    /**
     * Stops the recorder, so the file is complete when this returns, and goes back to the plain
     * preview.
     */
    protected void stopRecordingVideo() {
        if (mMediaRecorder == null) {
            return;
        }
        if (mPreviewSession != null) {
            try {
                // The repeating request is stopped before the recorder is released, so the camera
                // no longer sends frames to the recorder's surface.
                mPreviewSession.stopRepeating();
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "cannot stop the capture", e);
            }
        }
        releaseMediaRecorder();
        // Builds a new preview-only session, which also drops the recording session.
        startPreview();
    }

    /** Stops a running recording (the file is kept) and frees the recorder. */
    private void releaseMediaRecorder() {
        MediaRecorder recorder = mMediaRecorder;
        // The field is cleared before anything else, so a session still configuring sees its
        // recorder is no longer mMediaRecorder and does not start it.
        mMediaRecorder = null;
        if (recorder == null) {
            return;
        }
        if (mIsRecordingVideo) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // Thrown when no frame was recorded yet.
                Log.e(TAG, "recorder stopped without data", e);
            }
        }
        mIsRecordingVideo = false;
        recorder.release();
    }

    /**
     * The name RecordingVideoFPresenter.getFileName gives for this episode: the number padded to
     * six digits (at least one leading zero), "H" for a header file, e.g. out000005H.ts.
     */
    protected String getFileName(int episode, boolean isHeaderFile) {
        // Example: episode 42 as a header file gives "out0" + "00042" + "H" + ".ts", that is
        // out000042H.ts.
        return "out0" + String.format(Locale.US, "%05d", episode) + (isHeaderFile ? "H" : "") + ".ts";
    }

    /*------------------------------------Zoom----------------------------------------------*/

    /**
     * With update true only sends the current zoom again; otherwise steps it one tenth in or out,
     * between 1.0x and the camera's maximum digital zoom. Returns the level in tenths (25 is 2.5x).
     */
    protected int updatePreviewAndZoom(boolean update, boolean isPlus) {
        // A step is clamped to the allowed range: at 10, a step out stays at 10, and at the
        // maximum, a step in stays there.
        if (!update) {
            int level = mZoomLevel + (isPlus ? ZOOM_STEP : -ZOOM_STEP);
            mZoomLevel = Math.max(MIN_ZOOM_LEVEL, Math.min(level, mMaxZoomLevel));
        }
        // Without a session only the stored level changes; updatePreview sends it when the next
        // session is configured.
        if (mPreviewBuilder == null || mPreviewSession == null) {
            return mZoomLevel;
        }
        if (mActiveArraySize != null) {
            int width = mActiveArraySize.width();
            int height = mActiveArraySize.height();
            // The centered crop shrinks by the zoom factor with integer division: an active array
            // of 4000x3000 at level 20 gives a 2000x1500 crop, left 1000, top 750, so the
            // rectangle is (1000, 750, 3000, 2250).
            int cropWidth = width * MIN_ZOOM_LEVEL / mZoomLevel;
            int cropHeight = height * MIN_ZOOM_LEVEL / mZoomLevel;
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            mPreviewBuilder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + cropWidth, top + cropHeight));
        }
        try {
            // The whole request is sent again, so every setting on the builder goes out with the
            // new crop.
            mPreviewSession.setRepeatingRequest(mPreviewBuilder.build(), null, mHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Log.e(TAG, "cannot update the preview", e);
        }
        return mZoomLevel;
    }

    /** While true, a two-finger pinch on the preview does not zoom. */
    protected void setBlockZoomFingers(boolean blockZoomFingers) {
        this.blockZoomFingers = blockZoomFingers;
        // The reference distance is reset so the next pinch starts from its own first reading.
        mFingerSpacing = 0;
    }

    /** One pinch step in or out; a subclass that shows the zoom level overrides it to show it. */
    protected void onPinchZoom(boolean isPlus) {
        updatePreviewAndZoom(false, isPlus);
    }

    private boolean onTouchTexture(MotionEvent event) {
        // With fewer than two fingers or while blocked, the reference is reset; the touch is still
        // consumed.
        if (blockZoomFingers || event.getPointerCount() < 2) {
            mFingerSpacing = 0;
            return true;
        }
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        float spacing = (float) Math.sqrt(dx * dx + dy * dy);
        // A step in pixels, e.g. 18 px at a density of 3.
        float step = PINCH_STEP_DP * getResources().getDisplayMetrics().density;
        // On a move, at most one step is counted per event, and the reference moves only when a
        // step is taken. Example with step 18 and reference 300: 320 zooms in and becomes the
        // reference, then 310 does nothing. Other actions, such as a second finger going down, set
        // the reference.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mFingerSpacing != 0) {
            if (spacing - mFingerSpacing >= step) {
                onPinchZoom(true);
                mFingerSpacing = spacing;
            } else if (mFingerSpacing - spacing >= step) {
                onPinchZoom(false);
                mFingerSpacing = spacing;
            }
        } else {
            mFingerSpacing = spacing;
        }
        return true;
    }

    /*------------------------------------Sizes---------------------------------------------*/

    /**
     * The 16:9 size of the given height if the camera has it, else the largest 16:9 size not
     * higher than that, else the first size offered.
     */
    private static Size chooseSize(Size[] choices, int height) {
        Size best = null;
        for (Size size : choices) {
            // Only sizes that are exactly 16:9 in integers and no higher than the asked height
            // count. With 3840x2160, 1920x1080, 1440x1080 and 1280x720 offered, 1080 picks
            // 1920x1080 and 720 picks 1280x720.
            if (size.getWidth() * 9 != size.getHeight() * 16 || size.getHeight() > height) {
                continue;
            }
            if (best == null || size.getHeight() > best.getHeight()) {
                best = size;
            }
        }
        // With no 16:9 size low enough, the first size offered is returned; choices must not be
        // empty.
        return best != null ? best : choices[0];
    }

    /**
     * Rotates and scales the preview to the display rotation (the Camera2Video sample's
     * transform).
     */
    private void configureTransform(int viewWidth, int viewHeight) {
        Activity activity = getActivity();
        if (mTextureView == null || mPreviewSize == null || activity == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // The buffer rectangle has the preview's width and height swapped.
        RectF bufferRect = new RectF(0, 0, mPreviewSize.getHeight(), mPreviewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // For 90 and 270 the view rectangle is mapped onto the centered buffer, scaled by the
        // larger of the two ratios so the preview fills the view, and rotated by 90 * (rotation -
        // 2): -90 for ROTATION_90 and 90 for ROTATION_270.
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) viewHeight / mPreviewSize.getHeight(),
                    (float) viewWidth / mPreviewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180, centerX, centerY);
        }
        // For ROTATION_0 the matrix stays the identity.
        mTextureView.setTransform(matrix);
    }
}
