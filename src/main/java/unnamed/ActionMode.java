/*
 * An abstract contextual action mode. Subclasses supply the title, subtitle, custom view, menu and
 * inflater, and implement finish and invalidate. The base class only stores a free tag object and
 * a titleOptional flag. ActionModeCallback declares the create, prepare, item-click and destroy
 * hooks a caller implements.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {

    public interface ActionModeCallback {
        boolean onActionItemClicked(ActionMode mode, MenuItem item);

        void onDestroyActionMode(ActionMode mode);

        boolean onCreateActionMode(ActionMode mode, Menu menu);

        boolean onPrepareActionMode(ActionMode mode, Menu menu);
    }

    public boolean isTitleOptional() {
        return titleOptional;
    }

    public Object getTag() {
        return tag;
    }

    public abstract void finish();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract boolean hasOptionalTitle();

    public abstract void setSubtitle(CharSequence title);

    public abstract void setSubtitle(int resId);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract View getCustomView();

    public abstract void invalidate();

    public abstract void setCustomView(View view);

    public abstract MenuInflater getMenuInflater();

    public abstract Menu getMenu();

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    /**
     * titleOptional and tag are plain public fields, so the getters and setters add no checks.
     * isTitleOptional reports this stored flag, while hasOptionalTitle is left to subclasses.
     */
    public boolean titleOptional;
    public Object tag;
}
