/*
 * Converts integer stroke-cap and stroke-join codes into Android Paint enums by comparing each
 * code against the values published by StrokeCaps and StrokeJoins.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintStyleMapper {

    /**
     * Checks butt, then round, then square; a code that matches none of them falls back to BUTT.
     */
    public static final Paint.Cap toStrokeCap(int strokeCap
    ) {
        StrokeCaps.StrokeCapValues values;
        values = StrokeCaps.VALUES;
        if (StrokeCaps.matches(strokeCap, values.buttValue())) {
            return Paint.Cap.BUTT;
        } else {
            values = StrokeCaps.VALUES;
            if (StrokeCaps.matches(strokeCap, values.roundValue())) {
                return Paint.Cap.ROUND;
            } else {
                values = StrokeCaps.VALUES;
                return StrokeCaps.matches(strokeCap, values.squareValue())
                        ? Paint.Cap.SQUARE
                        : Paint.Cap.BUTT;
            }
        }
    }

    /**
     * Checks miter, then round, then bevel; an unrecognised code falls back to MITER.
     */
    public static final Paint.Join toStrokeJoin(int strokeJoin
    ) {
        StrokeJoins.StrokeJoinValues values;
        values = StrokeJoins.VALUES;
        if (StrokeJoins.matches(strokeJoin, values.miterValue())) {
            return Paint.Join.MITER;
        } else {
            values = StrokeJoins.VALUES;
            if (StrokeJoins.matches(strokeJoin, values.roundValue())) {
                return Paint.Join.ROUND;
            } else {
                values = StrokeJoins.VALUES;
                return StrokeJoins.matches(strokeJoin, values.bevelValue())
                        ? Paint.Join.BEVEL
                        : Paint.Join.MITER;
            }
        }
    }
}
