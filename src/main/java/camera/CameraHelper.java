/*
 * Holds a single android.hardware.Camera in static fields guarded by the class lock, so the whole
 * process shares it. openCamera chooses the front camera, or camera 0 when none faces front, and
 * sets the preview fps range. startPreview(holder) attaches a surface; stopPreview and
 * startPreview() pause and resume; releaseCamera frees the camera. The preview and release calls
 * do nothing while no camera is open. getOrientation works out the display rotation for the chosen
 * camera and applies it only if a camera is open.
 */
package camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.apache.log4j.Logger;

import java.util.List;

/** The front camera shown in a preview surface (android.hardware.Camera): open, preview, stop, release. */
@SuppressWarnings("deprecation")
public class CameraHelper {

    private static final Logger logger = Logger.getLogger(CameraHelper.class);

    private static Camera camera;
    /**
     * -1 until a camera has been opened. When it is -1, getOrientation falls back to camera 0.
     */
    private static int cameraId = -1;

    /** Opens the front camera (else the first one) at the frame rate closest to {@code fps}. */
    public static synchronized void openCamera(int fps) {
        // A second call while a camera is open keeps that camera and its fps range; the new fps is
        // ignored.
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int count = Camera.getNumberOfCameras();
        // Defaults to camera 0 so a device without a front camera still opens one. It stays -1
        // only when the device reports no cameras.
        int chosen = count > 0 ? 0 : -1;
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                chosen = i;
                break;
            }
        }
        if (chosen < 0) {
            logger.error("no camera");
            return;
        }
        try {
            camera = Camera.open(chosen);
            cameraId = chosen;
            Camera.Parameters parameters = camera.getParameters();
            // Ranges are in frames per second times 1000, and only the upper bound is compared.
            // Example: fps 30 gives a target of 30000. For [15000,15000], [7000,30000] and
            // [24000,24000] the distances are 15000, 0 and 6000, so [7000,30000] wins. Ties keep
            // the earlier range because the test is strict.
            List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
            if (ranges != null && !ranges.isEmpty()) {
                int[] best = ranges.get(0);
                for (int[] range : ranges) {
                    if (Math.abs(range[1] - fps * 1000) < Math.abs(best[1] - fps * 1000)) {
                        best = range;
                    }
                }
                parameters.setPreviewFpsRange(best[0], best[1]);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            logger.error("open camera failed", e);
            // Camera.open may have succeeded before getParameters or setParameters threw. In that
            // case the opened camera is released here.
            if (camera != null) {
                camera.release();
            }
            camera = null;
            cameraId = -1;
        }
    }

    /** Shows the camera's preview in the surface and starts it. */
    public static synchronized void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            // Only logged; the camera stays open, and startPreview() or releaseCamera() can still
            // be called.
            logger.error("start preview failed", e);
        }
    }

    /** Starts the preview again after {@link #stopPreview()}. */
    public static synchronized void startPreview() {
        // Unlike startPreview(holder), this has no try, so a RuntimeException from Camera reaches
        // the caller.
        if (camera != null) {
            camera.startPreview();
        }
    }

    public static synchronized void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public static synchronized void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** The rotation the front camera's preview needs on this activity's display, in degrees, and sets it. */
    public static synchronized int getOrientation(Activity activity) {
        // Uses the id of the last camera opened, or camera 0 if none has been opened yet.
        int id = cameraId;
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (id < 0) {
            if (Camera.getNumberOfCameras() == 0) {
                return 0;
            }
            id = 0;
        }
        Camera.getCameraInfo(id, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: sensor orientation and display rotation are added, then inverted for
            // the mirrored preview. Example: orientation 270 with rotation 0 gives 270, then (360
            // - 270) % 360 = 90. With rotation 90, (270 + 90) % 360 = 0, which gives 0.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Back camera: the display rotation is subtracted, with 360 added to keep the result
            // non-negative. Example: orientation 90 with rotation 270 gives (90 - 270 + 360) % 360
            // = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        // The value is returned even with no open camera, but it is applied only when one is open.
        if (camera != null) {
            camera.setDisplayOrientation(result);
        }
        return result;
    }
}
