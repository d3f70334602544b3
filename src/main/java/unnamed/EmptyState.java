/*
 * A Source that never has an item (getItem returns null) and only records whether it is active;
 * toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

public final class EmptyState implements Source {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override // unnamed.Source
    public EmptyItem getItem() {
        return null;
    }

    @Override // unnamed.Source
    public boolean isActive() {
        return this.active;
    }

    @Override
    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        sb.append("Empty{");
        if (isActive()) {
            str = "Active";
        } else {
            str = "New";
        }
        sb.append(str);
        sb.append('}');
        return sb.toString();
    }
}
