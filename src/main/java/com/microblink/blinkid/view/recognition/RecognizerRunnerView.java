package com.microblink.blinkid.view.recognition;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.microblink.blinkid.entities.recognizers.Recognizer;
import com.microblink.blinkid.entities.recognizers.RecognizerBundle;
import com.microblink.blinkid.hardware.orientation.Orientation;
import com.microblink.blinkid.hardware.orientation.OrientationAllowedListener;
import com.microblink.blinkid.image.CurrentImageListener;
import com.microblink.blinkid.image.DebugImageListener;
import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;
import com.microblink.blinkid.image.highres.HighResImageListener;
import com.microblink.blinkid.image.highres.HighResImageWrapper;
import com.microblink.blinkid.metadata.MetadataCallbacks;
import com.microblink.blinkid.metadata.detection.DisplayableQuadDetection;
import com.microblink.blinkid.recognition.RecognitionSuccessType;
import com.microblink.blinkid.secured.NativeLibraryLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the camera preview and hands every preview frame, with the recognizer bundle, to the
 * engine while scanning is not paused. After each frame it reports what the engine found to the
 * metadata callbacks and the scan result listener: the first side of a recognizer finished when
 * its result became StageValid, the scan done when a result became Valid. Everything runs on the
 * thread that delivers the camera's frames, the main thread.
 */
public class RecognizerRunnerView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    static {
        NativeLibraryLoader.loadLibrary();
    }

    private final long nativeContext = nativeConstruct();
    private final SurfaceView surfaceView;
    private final OrientationEventListener orientationEventListener;
    private final List<View> rotatableViews = new ArrayList<>();
    private Camera camera;
    private boolean surfaceCreated;
    /** Scanning runs only while every pause has been matched by a resume. */
    private int pauseCount;
    private boolean highResFrameCaptureEnabled;
    private RecognizerBundle recognizerBundle;
    private ScanResultListener scanResultListener;
    private MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
    private OrientationAllowedListener orientationAllowedListener;
    private Orientation orientation = Orientation.ORIENTATION_PORTRAIT;
    private View splashView;

    public RecognizerRunnerView(@NonNull Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
        orientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees != ORIENTATION_UNKNOWN) {
                    onDeviceOrientationChanged(Orientation.fromDegrees(degrees));
                }
            }
        };
    }

    /** Opens the camera and starts its preview; RecognizerRunnerFragment calls it when resumed. */
    public void resume() {
        camera = Camera.open();
        camera.setPreviewCallback(this);
        if (surfaceCreated) {
            startPreview();
        }
        orientationEventListener.enable();
    }

    /** Stops and releases the camera; RecognizerRunnerFragment calls it when paused. */
    public void pause() {
        orientationEventListener.disable();
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceCreated = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceCreated = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException e) {
            throw new IllegalStateException("Camera preview cannot be shown", e);
        }
        camera.startPreview();
    }

    public void pauseScanning() {
        pauseCount++;
    }

    /**
     * @param resetState true to resume regardless of pending pauses; false to match one pause,
     *                   so that a resume does not undo a pause still pending
     */
    public void resumeScanning(boolean resetState) {
        pauseCount = resetState ? 0 : Math.max(0, pauseCount - 1);
    }

    public boolean isScanningPaused() {
        return pauseCount > 0;
    }

    /** Sets the recognizers that the frames are recognized with. */
    public void setRecognizerBundle(@NonNull RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    /** Replaces the recognizers while scanning; the next frame is recognized with the new ones. */
    public void reconfigureRecognizers(@NonNull RecognizerBundle recognizerBundle) {
        setRecognizerBundle(recognizerBundle);
    }

    public RecognizerBundle getRecognizerBundle() {
        return recognizerBundle;
    }

    public void setScanResultListener(@NonNull ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setMetadataCallbacks(@NonNull MetadataCallbacks metadataCallbacks) {
        this.metadataCallbacks = metadataCallbacks;
    }

    /**
     * @param listener decides to which device orientations the rotatable child views turn
     */
    public void setOrientationAllowedListener(@NonNull OrientationAllowedListener listener) {
        this.orientationAllowedListener = listener;
    }

    /**
     * @param rotatable whether the view turns with the device, to the orientations allowed
     */
    public void addChildView(@NonNull View view, boolean rotatable) {
        addView(view);
        if (rotatable) {
            rotatableViews.add(view);
            rotate(view);
        }
    }

    /** @return the host's screen orientation, one of Configuration.ORIENTATION_* */
    public int getHostScreenOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Shows the given view over the camera until the camera's first frame arrives. */
    public void showSplashUntilFirstFrame(@NonNull View splash) {
        addView(splash);
        splashView = splash;
    }

    private void onDeviceOrientationChanged(Orientation newOrientation) {
        if (newOrientation == orientation || (orientationAllowedListener != null
                && !orientationAllowedListener.isOrientationAllowed(newOrientation))) {
            return;
        }
        orientation = newOrientation;
        for (View view : rotatableViews) {
            rotate(view);
        }
    }

    private void rotate(View view) {
        // The screen is already turned by the display's rotation; the rest is the view's.
        int displayRotation = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        view.setRotation(-((orientation.degrees + displayRotation * 90) % 360));
    }

    public void setHighResFrameCaptureEnabled(boolean highResFrameCaptureEnabled) {
        this.highResFrameCaptureEnabled = highResFrameCaptureEnabled;
    }

    /**
     * Takes a high-resolution picture with the camera; the listener gets null when high-resolution
     * capture is disabled or the camera is closed.
     */
    public void captureHighResImage(@NonNull HighResImageListener listener) {
        if (!highResFrameCaptureEnabled || camera == null) {
            listener.onHighResImageAvailable(null);
            return;
        }
        camera.takePicture(null, null, (jpeg, takenBy) -> {
            // Taking a picture stops the preview.
            takenBy.startPreview();
            listener.onHighResImageAvailable(new HighResImageWrapper(jpeg));
        });
    }

    public boolean isTorchSupported() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * @return whether the torch was set; it can't be while the camera is closed or has no flash
     */
    public boolean setTorchState(boolean on) {
        if (camera == null || !isTorchSupported()) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
        return true;
    }

    @Override
    public void onPreviewFrame(byte[] frame, Camera camera) {
        if (splashView != null) {
            removeView(splashView);
            splashView = null;
        }
        if (isScanningPaused() || recognizerBundle == null || scanResultListener == null) {
            return;
        }
        Recognizer<?>[] recognizers = recognizerBundle.getRecognizers();
        long[] contexts = new long[recognizers.length];
        Recognizer.Result.State[] before = new Recognizer.Result.State[recognizers.length];
        for (int i = 0; i < recognizers.length; i++) {
            contexts[i] = recognizers[i].getNativeContext();
            before[i] = recognizers[i].getResult().getResultState();
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        nativeRecognize(nativeContext, contexts, frame, size.width, size.height);
        reportMetadata(size);

        boolean firstSideDone = false;
        boolean done = false;
        int valid = 0;
        for (int i = 0; i < recognizers.length; i++) {
            Recognizer.Result.State state = recognizers[i].getResult().getResultState();
            firstSideDone |= state == Recognizer.Result.State.StageValid && before[i] != state;
            done |= state == Recognizer.Result.State.Valid && before[i] != state;
            valid += state == Recognizer.Result.State.Valid ? 1 : 0;
        }
        RecognitionSuccessType successType = !done ? RecognitionSuccessType.UNSUCCESSFUL
                : valid == recognizers.length ? RecognitionSuccessType.SUCCESSFUL : RecognitionSuccessType.PARTIAL;
        scanResultListener.onFrameRecognitionDone(successType);
        if (firstSideDone && metadataCallbacks.getFirstSideRecognitionCallback() != null) {
            metadataCallbacks.getFirstSideRecognitionCallback().onFirstSideRecognitionFinished();
        }
        if (done) {
            scanResultListener.onScanningDone(successType);
        }
    }

    private void reportMetadata(Camera.Size frameSize) {
        DetectionStatus detectionStatus = DetectionStatus.values()[detectionStatusNativeGet(nativeContext)];
        if (detectionStatus == DetectionStatus.FAIL && metadataCallbacks.getFailedDetectionCallback() != null) {
            metadataCallbacks.getFailedDetectionCallback().onDetectionFailed();
        }
        if (metadataCallbacks.getQuadDetectionCallback() != null) {
            metadataCallbacks.getQuadDetectionCallback().onQuadDetection(new DisplayableQuadDetection(detectionStatus));
        }
        float[] points = pointsNativeGet(nativeContext);
        if (points != null && metadataCallbacks.getPointsDetectionCallback() != null) {
            // from the frame's coordinates to the view's
            for (int i = 0; i < points.length; i++) {
                points[i] *= i % 2 == 0 ? getWidth() / (float) frameSize.width : getHeight() / (float) frameSize.height;
            }
            metadataCallbacks.getPointsDetectionCallback().onPointsDetection(points);
        }
        CurrentImageListener currentImageListener = recognizerBundle.getCurrentImageListener();
        DebugImageListener debugImageListener = recognizerBundle.getRecognitionDebugMode() != RecognizerBundle.RecognitionDebugMode.RECOGNITION
                ? metadataCallbacks.getDebugImageCallback() : null;
        if (currentImageListener != null || debugImageListener != null) {
            Image image = ImageBuilder.buildImageFromNativeContext(frameImageNativeGet(nativeContext), true, this);
            if (currentImageListener != null) {
                currentImageListener.onCurrentImage(image);
            }
            if (debugImageListener != null) {
                debugImageListener.onDebugImage(image);
            }
        }
    }

    private static native long nativeConstruct();

    /** The engine recognizes the frame, filling the recognizers' results and this view's metadata. */
    private static native void nativeRecognize(long nativeContext, long[] recognizerContexts, byte[] frame, int width, int height);

    private static native int detectionStatusNativeGet(long nativeContext);

    private static native float[] pointsNativeGet(long nativeContext);

    private static native long frameImageNativeGet(long nativeContext);
}
