/*
 * Shows one label and value pair in a RecyclerView row. bind writes Data.key to the label and
 * Data.value to the value text, and a null Data leaves the row as it was.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class PointOrderDescViewHolder extends RecyclerView.ViewHolder {
    public final PointOrderDescBinding binding;

    public PointOrderDescViewHolder(PointOrderDescBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(int position, Data data) {
        if (data == null) {
            return;
        }
        binding.label.setText(data.getKey());
        binding.value.setText(data.getValue());
    }

    /**
     * Value type for one row: two Data objects are equal when both key and value match, and two
     * nulls count as equal.
     */
    public static final class Data {
        public final String key;
        public final String value;

        public Data(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) { return true; }
            if (!(o instanceof Data)) { return false; }
            Data data = (Data) o;
            if (!Intrinsics.areEqual(key, data.key)) { return false; }
            if (!Intrinsics.areEqual(value, data.value)) { return false; }
            return true;
        }

        @Override
        public int hashCode() {
            // A null field hashes as 0, so Data(null, null) hashes to 0, and Data objects that are
            // equal always share a hash.
            return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return "Data(key=" + key + ", value=" + value + ")";
        }
    }
}
