/*
 * Both values live in view tags under the two resource-id keys read once in the static
 * initializer. The dispatch methods walk either the views from ViewTrees.allViews or the children
 * of a group and notify each holder. hasPoolingContainerParent walks the ancestors and looks for
 * the flag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

/**
 * Keeps the pooling-container flag and the listener holder of a view in its tags.
 */
public abstract class PoolingContainer {

    public static final void addListener(final View view, final PoolingListener listener) {
        getOrCreateHolder(view).addListener(listener);
    }

    public static final void dispatchOnDetach(final View view) {
        final Iterator iterator = ViewTrees.allViews(view).iterator();

        while (iterator.hasNext()) {
            final View view1 = (View) iterator.next();
            // getOrCreateHolder is used even here, so a dispatch attaches an empty holder to every
            // visited view that had none.
            final PoolingListenerHolder holder = getOrCreateHolder(view1);
            holder.notifyListeners();
        }
    }

    public static final void dispatchOnDetachChildren(final ViewGroup viewGroup) {
        final Iterator iterator = ViewGroups.children(viewGroup).iterator();

        while (iterator.hasNext()) {
            final View view = (View) iterator.next();
            final PoolingListenerHolder holder = getOrCreateHolder(view);
            holder.notifyListeners();
        }
    }

    /**
     * The holder is created lazily and stored in the tag, so later calls for the same view return
     * the same instance.
     */
    public static final PoolingListenerHolder getOrCreateHolder(View view) {
        final int key = poolingContainerListenerHolderTag;
        PoolingListenerHolder tag = (PoolingListenerHolder) view.getTag(key);
        if (tag == null) {
            tag = new PoolingListenerHolder();
            view.setTag(key, tag);
        }
        return tag;
    }

    /**
     * A missing tag, or one that is not a Boolean, reads as false.
     */
    public static final boolean isPooling(final View view) {
        final Object tag = view.getTag(isPoolingContainerTag);
        Boolean pooling = null;
        if (tag instanceof Boolean) {
            pooling = (Boolean) tag;
        }

        if (pooling != null) {
            return pooling;
        } else {
            return false;
        }
    }

    public static final boolean hasPoolingContainerParent(final View view) {
        final Iterator iterator = ViewTrees.ancestors(view).iterator();

        while (iterator.hasNext()) {
            final ViewParent parent = (ViewParent) iterator.next();
            // Parents that are not Views are skipped. The walk stops at the first ancestor flagged
            // as pooling.
            if (parent instanceof View && isPooling((View) parent)) {
                return true;
            }
        }
        return false;
    }

    public static final void removeListener(final View view, final PoolingListener listener) {
        // Removing from a view that has no holder first creates an empty one.
        getOrCreateHolder(view).removeListener(listener);
    }

    public static final void setPoolingContainer(final View view, final boolean isPooling) {
        view.setTag(isPoolingContainerTag, isPooling);
    }

    public static final int poolingContainerListenerHolderTag;
    public static final int isPoolingContainerTag;

    static {
        poolingContainerListenerHolderTag = PoolingContainerIds.pooling_container_listener_holder_tag;
        isPoolingContainerTag = PoolingContainerIds.is_pooling_container_tag;
    }
}
