/*
 * A seek map built from parallel arrays of times and byte offsets; a (0, 0) pair is added at the
 * front when the first offset is above zero. getSeekPoints runs a binary search over the positions
 * list, and getPositionForTime runs one over timesUs and returns the matching entry from
 * positions. addSeekPoint appends to both lists, so they always stay the same length.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class SeekTable implements SeekMap {
    public final LongArrayList timesUs;
    public final LongArrayList positions;
    public long durationUs;

    public SeekTable(long[] times, long[] offsets, long length) {
        // times and offsets must have the same length, otherwise an IllegalArgumentException is
        // thrown.
        Preconditions.checkArgument(times.length == offsets.length);
        int points = offsets.length;
        // Offsets {100, 200} give lists of three entries, each starting with 0; offsets {0, 200}
        // are copied unchanged; empty arrays give empty lists.
        if (points > 0 && offsets[0] > 0) {
            this.timesUs = new LongArrayList(points + 1);
            this.positions = new LongArrayList(points + 1);
            this.timesUs.add(0L);
            this.positions.add(0L);
        } else {
            this.timesUs = new LongArrayList(points);
            this.positions = new LongArrayList(points);
        }
        this.timesUs.addAll(times);
        this.positions.addAll(offsets);
        this.durationUs = length;
    }

    @Override
    public boolean isDefaultSeekMap() {
        return SeekMapUtil.isDefaultSeekMap(this);
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long positionUs) {
        // With no entries, the result is a single SeekPoint.START.
        if (this.positions.size() == 0) {
            return new SeekMap.SeekPoints(SeekPoint.START);
        }
        int index = ArrayUtils.binarySearchFloor(this.positions, positionUs, true, true);
        SeekPoint seekPoint = new SeekPoint(this.positions.get(index), timesUs.get(index));
        // Returns one point when its timeUs equals the query or it is the last entry; otherwise it
        // also returns the next one, and index + 1 is then still in range.
        if (seekPoint.timeUs == positionUs || index == this.positions.size() - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            SeekPoint seekPoint2 = new SeekPoint(this.positions.get(index + 1), this.timesUs.get(index + 1));
            return new SeekMap.SeekPoints(seekPoint, seekPoint2);
        }
    }

    @Override
    public boolean isSeekable() {
        // The table counts as seekable as soon as it has any entry.
        return this.positions.size() > 0;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    /**
     * Adds a (0, 0) pair first when the lists are empty and positionUs is above 0; offsetBytes is
     * then appended to timesUs and positionUs to positions.
     */
    public void addSeekPoint(long positionUs, long offsetBytes) {
        if (this.positions.size() == 0 && positionUs > 0) {
            this.timesUs.add(0L);
            this.positions.add(0L);
        }
        this.timesUs.add(offsetBytes);
        this.positions.add(positionUs);
    }

    public boolean isWithinRange(long timeUs, long thresholdUs) {
        if (this.positions.size() == 0) {
            return false;
        }
        // Compares with the last value in positions: a last value of 1000, timeUs 1400 and a
        // threshold of 500 give 400 < 500, which is true.
        return timeUs - this.positions.get(this.positions.size() - 1) < thresholdUs;
    }

    public long getPositionForTime(long timeUs) {
        if (this.positions.size() == 0) {
            // An empty table returns Long.MIN_VALUE + 1 as a marker value.
            return -9223372036854775807L;
        }
        // Searches timesUs and returns the entry of positions at the same index.
        int index = ArrayUtils.binarySearchFloor(this.timesUs, timeUs, true, true);
        return this.positions.get(index);
    }

    /**
     * Replaces the length given to the constructor.
     */
    public void setDurationUs(long durationUs) {
        this.durationUs = durationUs;
    }
}
