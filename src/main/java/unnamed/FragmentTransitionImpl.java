/*
 * Base for objects that drive fragment transitions held as untyped Objects. Subclasses supply the
 * transition-specific work: cloning, merging, targeting, epicenters and running. The concrete
 * helpers here work only on plain views. They collect views that have transition names, compute a
 * view's on-screen bounds, and swap transition names between outgoing and incoming shared elements
 * until the next draw. Several hooks are empty defaults, and prepareTransition only runs its last
 * runnable.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FragmentTransitionImpl {

    public abstract boolean canHandle(Object transition);

    public abstract Object cloneTransition(Object transition);

    public abstract Object mergeTransitions(Object transitionViews, Object transitionOld, Object targets);

    public abstract void addTarget(Object transition, View view);

    public abstract void addTargets(Object transition, ArrayList views);

    public void beginDelayedTransition(Object transition, Runnable runnable) {
    }

    public Object prepareTransitionForGroup(ViewGroup sceneRoot, Object transition) {
        return null;
    }

    public void cancelTransition(Object transition) {
    }

    /**
     * Returns the names in list order, nulls included, and clears each view's name as it goes. The
     * returned list is the only record of the old names.
     */
    public ArrayList captureTransitionNames(final ArrayList sharedElements) {
        final ArrayList names = new ArrayList();
        int i = 0;
        for (int sharedElementsSize = sharedElements.size(); i < sharedElementsSize; ++i) {
            final View sharedElement = (View) sharedElements.get(i);
            final String transitionName = ViewUtils.getTransitionName(sharedElement);
            names.add(transitionName);
            ViewUtils.setTransitionName(sharedElement, null);
        }
        return names;
    }

    /**
     * Appends the view and its named descendants in breadth-first order. Only the entries added in
     * this call, from initialNonExistentSize on, are expanded, and only those earlier entries are
     * checked for duplicates. An unnamed view is neither added nor searched, so a named view below
     * an unnamed group is missed. For example, with 2 entries and a named view that has two named
     * children, the list grows to 3 and then to 5.
     */
    public static void addTransitionViews(final List nonExistentViews, final View view) {
        final int initialNonExistentSize = nonExistentViews.size();
        if (!containsView(nonExistentViews, view, initialNonExistentSize)) {
            if (ViewUtils.getTransitionName(view) != null) {
                nonExistentViews.add(view);
            }

            for (int i = initialNonExistentSize; i < nonExistentViews.size(); ++i) {
                final View v = (View) nonExistentViews.get(i);
                if (v instanceof ViewGroup) {
                    final ViewGroup viewGroup = (ViewGroup) v;
                    final int size = viewGroup.getChildCount();
                    for (int j = 0; j < size; ++j) {
                        final View child = viewGroup.getChildAt(j);
                        if (!containsView(nonExistentViews, child, initialNonExistentSize)
                                && ViewUtils.getTransitionName(child) != null) {
                            nonExistentViews.add(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares by identity (==), and only across the first n entries.
     */
    public static boolean containsView(final List views, final View view, final int n) {
        for (int i = 0; i < n; ++i) {
            if (views.get(i) == view) {
                return true;
            }
        }

        return false;
    }

    public static boolean isNullOrEmpty(final List list) {
        return list == null || list.isEmpty();
    }

    public abstract Object toTransitionSet(Object transition);

    public abstract boolean isSupported();

    public abstract Object combineTransitions(Object baseTransitions, Object readyToExecute, Object transitionsAdded);

    /**
     * Starts from the view's own box (0, 0, width, height), applies its matrix, and moves it by
     * left and top into parent coordinates. Each View ancestor then subtracts its scroll, applies
     * its matrix and adds its own offset. Finally the root's screen location is added. Example: a
     * 100×50 view at left 10, top 20, inside a plain root placed at screen (0, 80), gives (10,
     * 100, 110, 150). A detached view leaves epicenter unchanged.
     */
    public void getBoundsOnScreen(final View view, final Rect epicenter) {
        if (view.isAttachedToWindow()) {
            final RectF bounds = new RectF();
            bounds.set(0.0F, 0.0F, (float) view.getWidth(), (float) view.getHeight());
            final Matrix m = view.getMatrix();
            m.mapRect(bounds);
            bounds.offset((float) view.getLeft(), (float) view.getTop());

            Object p;
            for (p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
                final View parentView = (View) p;
                bounds.offset((float) (-parentView.getScrollX()), (float) (-parentView.getScrollY()));
                parentView.getMatrix().mapRect(bounds);
                bounds.offset((float) parentView.getLeft(), (float) parentView.getTop());
            }

            final int[] loc = new int[2];
            view.getRootView().getLocationOnScreen(loc);
            bounds.offset((float) loc[0], (float) loc[1]);
            epicenter.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
        }
    }

    public abstract void replaceTargets(Object transition, ArrayList targets, ArrayList newTargets);

    public abstract boolean hasTransition(Object transition);

    public void setProgress(Object transitionObject, float fraction) {
    }

    public abstract void beginTransitionWithGroup(ViewGroup sceneRoot, Object transition);

    /**
     * The default ignores the fragment, transition, signal and first runnable, and runs runnable1
     * at once.
     */
    public void prepareTransition(final Fragment fragment, final Object transition, final SignalProvider signal, final Runnable runnable, final Runnable runnable1) {
        runnable1.run();
    }

    public abstract void setSharedElementTargets(Object sharedElementTransition, View nestedScrollingParent, ArrayList sharedElementsIn);

    public abstract void scheduleRemoveTargets(Object overallTransition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews, Object sharedElementTransition, ArrayList sharedElementsIn);

    public abstract void setEpicenter(Object transition, Rect epicenter);

    public abstract void setEpicenterView(Object transitionObject, View transitionView);

    public abstract void scheduleHideFragmentView(Fragment fragment, Object transitionObject, SignalProvider signal, Runnable hideFragmentViewRunnable);

    public abstract void setTargetsForView(Object transition, View view, ArrayList views);

    /**
     * sharedElements maps an outgoing name to an incoming name. Each named outgoing view loses its
     * name, and the incoming view whose inNames entry matches takes it. The loop bound is the size
     * of sharedElementsIn, so sharedElementsOut and inNames need at least that many entries. Every
     * named outgoing view also needs a map entry, or equals is called on null.
     */
    public void swapSharedElementNames(final View nonExistentView, final ArrayList sharedElementsOut, final ArrayList sharedElementsIn, final ArrayList inNames, final Map sharedElements) {
        final int numSharedElements = sharedElementsIn.size();
        final ArrayList outNames = new ArrayList();

        int i;
        for (i = 0; i < numSharedElements; ++i) {
            final View view = (View) sharedElementsOut.get(i);
            final String name = ViewUtils.getTransitionName(view);
            outNames.add(name);
            if (name != null) {
                ViewUtils.setTransitionName(view, null);
                final String inName = (String) sharedElements.get(name);

                for (int j = 0; j < numSharedElements; ++j) {
                    if (inName.equals(inNames.get(j))) {
                        ViewUtils.setTransitionName((View) sharedElementsIn.get(j), name);
                        break;
                    }
                }
            }
        }

        // Restore the original transition names once the next frame is drawn
        PreDrawCallbacks.add(nonExistentView, new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < numSharedElements; ++i) {
                    ViewUtils.setTransitionName((View) sharedElementsIn.get(i), (String) inNames.get(i));
                    ViewUtils.setTransitionName((View) sharedElementsOut.get(i), (String) outNames.get(i));
                }
            }
        });
    }
}
