/*
 * Wraps a row view and offers setters that find a child by id and set a value on it. Each setter
 * acts only when the child has a fitting type, so a missing id or a different type is skipped
 * without error. findView and findViewById both go through getView.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link ReviewImageAdapter}: finds the views of the row layout by id and sets them.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    /**
     * The cast is unchecked. Asking for a type the view doesn't have throws ClassCastException
     * where the caller assigns the result, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) itemView.findViewById(id);
    }

    public <V extends View> V findView(int id) {
        return getView(id);
    }

    public <V extends View> V findViewById(int id) {
        return getView(id);
    }

    /**
     * Every setter returns this so calls chain, e.g. holder.setText(a, x).setVisible(b, true).
     */
    public ImageViewHolder setText(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /**
     * textRes is a string resource id, not a number to show.
     */
    public ImageViewHolder setText(int id, int textRes) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(textRes);
        }
        return this;
    }

    public ImageViewHolder setImageResource(int id, int drawableRes) {
        View view = getView(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableRes);
        }
        return this;
    }

    public ImageViewHolder setChecked(int id, boolean checked) {
        View view = getView(id);
        // Only views implementing Checkable are changed; any other view is left as it is.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }

    public ImageViewHolder setSelected(int id, boolean selected) {
        View view = getView(id);
        if (view != null) {
            view.setSelected(selected);
        }
        return this;
    }

    /**
     * false gives GONE, so the hidden view takes no space in the layout.
     */
    public ImageViewHolder setVisible(int id, boolean visible) {
        View view = getView(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
