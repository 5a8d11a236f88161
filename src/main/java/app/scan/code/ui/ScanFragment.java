/*
 * Opens the camera on each resume and releases it on each pause, and starts the preview once both
 * the camera and a valid preview surface exist, whichever of onResume or the surface callbacks
 * comes last. Frames reach onPreviewFrame, which decodes them with one shared ZXing reader set for
 * QR and one-dimensional formats. A read sets the found flag and posts the text to the callback on
 * the main thread, and the flag stops later frames until restartScan clears it. A layout without
 * preview_view leaves holder null, so the preview never starts.
 */
package app.scan.code.ui;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jaltelin.qmore.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.decoding.DecodeFormatManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * The camera part of the QR scanner: shows the camera's preview in the layout given as the
 * "layout_id" argument (a SurfaceView with id preview_view), decodes each preview frame with
 * ZXing, and hands the first code it reads to the scan callback, once; no code is read after
 * that until {@link #restartScan()}. Without a camera, nothing is read.
 */
public class ScanFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Shared by every frame; its hints are set once in the constructor and its state is reset
     * after each decode.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CodeUtils.AnalyzeCallback scanCallback;
    private Camera camera;
    private SurfaceHolder holder;
    private boolean found;

    public ScanFragment() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Copying into a new Vector keeps the library's QR format list unchanged when the
        // one-dimensional formats are added.
        Vector<com.google.zxing.BarcodeFormat> formats = new Vector<>(DecodeFormatManager.QR_CODE_FORMATS);
        formats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    public void setScanCallback(CodeUtils.AnalyzeCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments or no "layout_id" key, the default camera layout is used.
        int layoutId = args == null ? R.layout.my_camera : args.getInt("layout_id", R.layout.my_camera);
        View view = inflater.inflate(layoutId, container, false);
        SurfaceView preview = view.findViewById(R.id.preview_view);
        if (preview != null) {
            holder = preview.getHolder();
            holder.addCallback(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Camera.open throws when the camera is in use or not allowed; the fragment then stays
            // without a camera until the next resume.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
            return;
        }
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    public void onPause() {
        if (camera != null) {
            // The callback is cleared before release so that no frame is handed over from a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        // Called from onResume and both surface callbacks, so it only proceeds once the camera is
        // open and the surface is ready.
        if (camera == null || holder == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Only the preview stops here; the camera itself is released in onPause.
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /** Decodes one preview frame (NV21, the preview size of the camera). */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (found || data == null || cam == null) {
            return;
        }
        // Read from the camera on each frame, so the decode uses the camera's current preview
        // size.
        Camera.Size size = cam.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            found = true;
            // The callback is posted to the main looper, so it always runs on the UI thread.
            mainHandler.post(() -> {
                if (scanCallback != null) {
                    scanCallback.onAnalyzeSuccess(null, text);
                }
            });
        }
    }

    /** The text of the code in a luminance frame, or null when it holds none. */
    public String decode(byte[] yuv, int width, int height) {
        // The crop is the whole frame; for NV21 data, the source reads only the first width*height
        // bytes, the luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            // Runs whether or not a code was found, so no state carries over to the next frame.
            reader.reset();
        }
    }

    /** Reads the next code the camera sees. */
    public void restartScan() {
        found = false;
    }
}
