/*
 * Turns rotation-vector sensor events into a 4x4 orientation matrix relative to the first reading,
 * plus a roll angle, and passes both to every listener. Each event becomes a matrix, is remapped
 * for the current display rotation, has its roll read, is turned 90° about X, and is multiplied
 * with the reference taken from the first event. remappedMatrix is scratch space used by three of
 * these steps, so events must be handled one at a time. Listeners receive the reused
 * rotationMatrix array itself, and the next event overwrites it.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationSensorListener implements SensorEventListener {
    public final Display display;
    public boolean initialized;
    public final OrientationListener[] listeners;
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientation = new float[3];

    public OrientationSensorListener(Display display, OrientationListener... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
        remapForRotation(this.rotationMatrix, this.display.getRotation());
        // Roll is read before the 90° turn, so it reflects the display-aligned orientation.
        float roll = getRoll(this.rotationMatrix);
        rotateX90(this.rotationMatrix);
        applyReference(this.rotationMatrix);
        notifyListeners(this.rotationMatrix, roll);
    }

    public final float getRoll(float[] rotationMatrix) {
        // Axis 1 is SensorManager.AXIS_X and 131 is AXIS_MINUS_Z; orientation[2] is the roll in
        // radians from getOrientation.
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, this.remappedMatrix);
        SensorManager.getOrientation(this.remappedMatrix, this.orientation);
        return this.orientation[2];
    }

    public final void remapForRotation(float[] rotationMatrix, int rotation) {
        int newXAxis;
        int newYAxis;
        // Rotation 0 needs no remap. Values 1, 2 and 3 are the 90°, 180° and 270° display
        // rotations, and each picks an axis pair (2 is AXIS_Y, 129 and 130 are AXIS_MINUS_X and
        // AXIS_MINUS_Y, 1 is AXIS_X) that keeps the matrix aligned with the screen.
        if (rotation == 0) {
            return;
        }
        switch (rotation) {
            case 1:
                newXAxis = 2;
                newYAxis = 129;
                break;
            case 2:
                newXAxis = 129;
                newYAxis = 130;
                break;
            case 3:
                newXAxis = 130;
                newYAxis = 1;
                break;
            default:
                ConnectionGuard.fail();
                return;
        }
        float[] fArr = this.remappedMatrix;
        // remapCoordinateSystem needs separate input and output arrays, so the matrix is copied to
        // scratch first and then remapped back into place.
        System.arraycopy(rotationMatrix, 0, fArr, 0, fArr.length);
        SensorManager.remapCoordinateSystem(this.remappedMatrix, newXAxis, newYAxis, rotationMatrix);
    }

    public static void rotateX90(float[] matrix) {
        Matrix.rotateM(matrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    }

    public final void applyReference(float[] rotationMatrix) {
        // The first event's matrix becomes the fixed reference, and every later result is taken
        // relative to it.
        if (!this.initialized) {
            MatrixUtils.copy(this.referenceMatrix, rotationMatrix);
            this.initialized = true;
        }
        float[] fArr = this.remappedMatrix;
        // multiplyMM's result must not overlap its inputs, so the current matrix is copied to
        // scratch and the product is written back into rotationMatrix.
        System.arraycopy(rotationMatrix, 0, fArr, 0, fArr.length);
        Matrix.multiplyMM(rotationMatrix, 0, this.remappedMatrix, 0, this.referenceMatrix, 0);
    }

    public final void notifyListeners(float[] rotationMatrix, float roll) {
        for (OrientationListener listener : this.listeners) {
            listener.onOrientationChanged(rotationMatrix, roll);
        }
    }

    public interface OrientationListener {
        void onOrientationChanged(float[] rotationMatrix, float roll);
    }
}
