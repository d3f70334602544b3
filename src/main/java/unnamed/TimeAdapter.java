/*
 * Each BaseAdapter hook forwards to a single TimeSource call, adding no state or logic of its own;
 * the owner goes to BaseAdapter with null.
 */
package unnamed;

import java.util.Map;

public final class TimeAdapter extends BaseAdapter {
    public TimeAdapter(Owner owner) {
        super(owner, null);
    }

    @Override // unnamed.BaseAdapter
    public int i(TimeSource timeSource, TimeField timeField) {
        return timeSource.V0(timeField);
    }

    @Override // unnamed.BaseAdapter
    public Map e(TimeSource timeSource) {
        return timeSource.Z0().x();
    }

    @Override // unnamed.BaseAdapter
    public long d(TimeSource timeSource, long j) {
        return TimeSource.W2(timeSource, j, false, 2, null);
    }
}
