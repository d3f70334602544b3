/*
 * Keeps the flags that choose which cursor and editor geometry to report, and produces the
 * screen-space matrix held in icMatrix. updateFlags changes the flags under lock and, on an
 * immediate request with a value present, calls publishAnchorInfo while still holding lock.
 * publishAnchorInfo passes matrixValues to matrixCallback, maps them with
 * layoutCoordinates.transformToScreen and copies the result into icMatrix.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoController {

    public final CursorAnchorInfo.Builder anchorInfoBuilder;

    public final FocusTracker focusTracker;

    public final Matrix icMatrix;

    /**
     * Guards the update flags across updateFlags calls; publishAnchorInfo takes no lock itself and
     * runs under the caller's.
     */
    public final Object lock;

    /**
     * Receives matrixValues before the screen transform; defaults to NoOpMatrixCallback, which
     * leaves the values unchanged.
     */
    public Function1 matrixCallback;

    /**
     * One buffer reused on every publish by the callback, the screen transform and the copy into
     * icMatrix.
     */
    public final float[] matrixValues;
    public boolean requestUpdate;
    public boolean showInsertionMarker;
    public boolean updateEditorBounds;
    public boolean updateInsertionMarker;
    public boolean updateLineBounds;
    public boolean updateTextBounds;

    public TextFieldValue value;

    public final LayoutCoordinates layoutCoordinates;

    public final void updateFlags(boolean requestImmediate, boolean showInsertionMarker, boolean updateEditorBounds, boolean updateTextBounds, boolean updateLineBounds, boolean updateInsertionMarker) {
        synchronized (this.lock) {
            this.updateEditorBounds = updateEditorBounds;
            this.updateTextBounds = updateTextBounds;
            this.updateLineBounds = updateLineBounds;
            this.updateInsertionMarker = updateInsertionMarker;
            if (requestImmediate) {
                this.requestUpdate = true;
                // With no current value the request stays recorded in requestUpdate without
                // publishing.
                if (this.value != null) {
                    publishAnchorInfo();
                }
            }
            this.showInsertionMarker = showInsertionMarker;
        }
    }

    public final void publishAnchorInfo() {
        // Nothing is computed while focusTracker reports inactive.
        if (this.focusTracker.isActive()) {
            this.matrixCallback.invoke(FloatMatrix.box(this.matrixValues));
            this.layoutCoordinates.transformToScreen(this.matrixValues);
            MatrixOps.setFrom(this.icMatrix, this.matrixValues);
            throw null;
        }
    }

    public CursorAnchorInfoController(LayoutCoordinates layoutCoordinates, FocusTracker focusTracker) {
        this.layoutCoordinates = layoutCoordinates;
        this.focusTracker = focusTracker;
        this.lock = new Object();
        this.matrixCallback = NoOpMatrixCallback.INSTANCE;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = FloatMatrix.createDefault(null, 1, null);
        this.icMatrix = new Matrix();
    }
}
