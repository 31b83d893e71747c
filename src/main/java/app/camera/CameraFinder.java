/*
 * Chooses an android.hardware.Camera id, returning -1 when the device has no cameras. A
 * non-negative request is returned if it is below the camera count, else -1. A negative request
 * scans for the first camera with facing 0.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraFinder {
    public static int findCameraId(int requestedId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            Log.w("vg.a", "No cameras!");
            return -1;
        }
        boolean hasRequest = requestedId >= 0;
        if (!hasRequest) {
            // No explicit id: look for the first back-facing camera.
            requestedId = 0;
            while (requestedId < numberOfCameras) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedId, info);
                if (info.facing == 0) {
                    break;
                }
                requestedId++;
            }
        }
        if (requestedId < numberOfCameras) {
            return requestedId;
        }
        if (hasRequest) {
            return -1;
        }
        // A negative request whose scan found no camera with facing 0 falls back to id 0. For
        // example, with two cameras that both have non-zero facing, the loop ends at 2 and 0 is
        // returned.
        return 0;
    }
}
