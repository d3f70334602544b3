/*
 * Builds, for each time interval, one curve piece per x,y coordinate pair of two consecutive key
 * points, each following either a straight line or a quarter ellipse. The constructor turns each
 * interval's type code into a PathSegment mode and passes the interval's start and end times and
 * both points. Each PathSegment precomputes its rate factors and a direction sign. For the ellipse
 * case it also builds a 101-entry table that maps normalized arc length to the curve parameter.
 */
package unnamed;

public final class PathSegmentTable {
    public final boolean initialized = true;
    public final PathSegment[][] segments;

    public static final class PathSegment {
        public final float controlX1;
        public final float controlX2;
        public final float controlY1;
        public final float controlY2;
        public final float[] lengthTable;
        public final boolean linear;
        public final float originX;
        public final float originY;
        public final float scale;
        public final float scaledDx;
        public final float scaledDy;
        /**
         * -1 when mode is 1, when mode is 4 with a positive y change, or when mode is 5 with a
         * negative one; otherwise 1.
         */
        public final float sign;
        public final float startX;
        public final float startY;
        /**
         * Reciprocal of the time span; times 0 and 0.5 give 2.
         */
        public final float invRange;
        public float totalLength;

        /**
         * startX and startY receive the interval's start and end times from the table constructor,
         * and the four control values are the start and end coordinates. Straight example in mode
         * 3: start (0,0), end (3,4), times 0 to 2 give totalLength 5, invRange 0.5, scale 2.5,
         * originX 1.5 and originY 2.
         */
        public PathSegment(int mode, float startX, float startY, float controlX1, float controlY1, float controlX2, float controlY2) {
            this.startX = startX;
            this.startY = startY;
            this.controlX1 = controlX1;
            this.controlY1 = controlY1;
            this.controlX2 = controlX2;
            this.controlY2 = controlY2;
            float dx = controlX2 - controlX1;
            float dy = controlY2 - controlY1;
            boolean flip = mode == 1 || ((mode == 4 && dy > 0.0f) || (mode == 5 && dy < 0.0f));
            this.sign = flip ? -1.0f : 1.0f;
            this.invRange = 1.0f / (startY - startX);
            this.lengthTable = new float[101];
            boolean isLinear = true;
            // Mode 3, or a change below 0.001 on either axis, counts as straight whatever the
            // mode.
            if (!(mode == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f)) {
                isLinear = false;
            }
            this.linear = isLinear;
            if (isLinear) {
                float length2D = (float) Math.hypot(dy, dx);
                this.totalLength = length2D;
                this.scale = length2D * this.invRange;
                this.originX = dx * this.invRange;
                this.originY = dy * this.invRange;
                // NaN in both scaled deltas marks the straight case; only the ellipse branch sets
                // real values.
                this.scaledDx = Float.NaN;
                this.scaledDy = Float.NaN;
                return;
            }
            this.scaledDx = dx * this.sign;
            this.scaledDy = (-this.sign) * dy;
            // When flipped, the origin pairs the end x with the start y; otherwise it pairs the
            // start x with the end y. The length table is still built from the unflipped
            // coordinates.
            this.originX = flip ? controlX2 : controlX1;
            this.originY = flip ? controlY1 : controlY2;
            buildLengthTable(controlX1, controlY1, controlX2, controlY2);
            // Must follow buildLengthTable, because that call sets totalLength.
            this.scale = this.totalLength * this.invRange;
        }

        // Samples a quarter ellipse and maps progress (0..1 in steps of 0.01) to arc length.
        public final void buildLengthTable(float x1, float y1, float x2, float y2) {
            // width is the x change and height the y drop. Sample k lies at (sin·width,
            // cos·height), starting from (0, height) at angle zero.
            float width = x2 - x1;
            float height = y1 - y2;
            float[] tempSegmentArray = SampleBufferPool.getBuffer();
            // Entries 1 through last receive running chord lengths; the pooled buffer's length
            // sets how many samples are taken.
            int last = tempSegmentArray.length - 1;
            float lastIndex = last;
            float length = 0.0f;
            float prevX = 0.0f;
            float prevY = height;
            for (int index = 1; index <= last; index++) {
                // index·90/last degrees converted to radians, so the final sample reaches 90
                // degrees.
                double radians = (float) (index * 90.0 / last * 0.017453292519943295);
                float x = (float) Math.sin(radians) * width;
                float y = (float) Math.cos(radians) * height;
                length += (float) Math.hypot(x - prevX, y - prevY);
                tempSegmentArray[index] = length;
                prevX = x;
                prevY = y;
            }
            this.totalLength = length;
            // Dividing by the total makes entry last equal 1.
            for (int index = 1; index <= last; index++) {
                tempSegmentArray[index] /= length;
            }
            int tableLength = this.lengthTable.length;
            for (int i = 0; i < tableLength; i++) {
                float position = i / 100.0f;
                // found >= 0 is an exact hit, and -1 means position lies below every searched
                // entry. Any other negative -k means position falls between entries k-2 and k-1.
                int found = ArrayUtils5.binarySearch(tempSegmentArray, position, 0, 0, 6, null);
                if (found >= 0) {
                    this.lengthTable[i] = found / lastIndex;
                } else if (found == -1) {
                    this.lengthTable[i] = 0.0f;
                } else {
                    int insertion = -found;
                    int lower = insertion - 2;
                    float lowerValue = tempSegmentArray[lower];
                    // Linear interpolation: if entries 4 and 5 hold 0.04 and 0.06, position 0.05
                    // with found -6 gives (4 + 0.5) / last.
                    this.lengthTable[i] = (lower + (position - lowerValue) / (tempSegmentArray[insertion - 1] - lowerValue)) / lastIndex;
                }
            }
        }
    }

    /**
     * times and points need count+1 entries and modes at least count, and each end point needs as
     * many coordinates as its start point.
     */
    public PathSegmentTable(int[] modes, float[] times, float[][] points) {
        int count = times.length - 1;
        PathSegment[][] table = new PathSegment[count][];
        // lastMode starts at 1, so a first type 3 gives mode 2. Types 3,3,3 give 2,1,2, and a type
        // 1 or 2 resets the alternation.
        int lastMode = 1;
        int mode = 1;
        for (int index = 0; index < count; index++) {
            int type = modes[index];
            if (type == 0) {
                mode = 3;
            } else if (type == 1) {
                lastMode = 1;
                mode = lastMode;
            } else if (type == 2) {
                lastMode = 2;
                mode = lastMode;
            } else if (type == 3) {
                // alternates between modes 1 and 2
                lastMode = (lastMode == 1) ? 2 : 1;
                mode = lastMode;
            } else if (type == 4) {
                mode = 4;
            } else if (type == 5) {
                mode = 5;
            }
            // Any other type code keeps the previous interval's mode, initially 1.
            float[] startPoint = points[index];
            float[] endPoint = points[index + 1];
            float startTime = times[index];
            float endTime = times[index + 1];
            // One PathSegment per x,y pair; all pairs in the row share the same times and mode.
            int pairCount = (startPoint.length / 2) + (startPoint.length % 2);
            PathSegment[] row = new PathSegment[pairCount];
            for (int pair = 0; pair < pairCount; pair++) {
                int offset = pair * 2;
                row[pair] = new PathSegment(mode, startTime, endTime, startPoint[offset], startPoint[offset + 1], endPoint[offset], endPoint[offset + 1]);
            }
            table[index] = row;
        }
        this.segments = table;
    }
}
