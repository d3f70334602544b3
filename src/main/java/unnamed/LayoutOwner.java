/*
 * Declares the services that a host exposes to a tree of f34 nodes. These include measure and
 * relayout requests, semantics changes, attach and detach, focus, text input, autofill, clipboard
 * and window information. Defaults holds one static showLayoutBounds flag that is not tied to any
 * instance.
 */
package unnamed;

import android.view.View;

public interface LayoutOwner extends by5 {
    public static final Defaults instance = Defaults.INSTANCE;

    public static final class Defaults {
        /**
         * The flag is static and mutable, so any write is seen through every Defaults reference.
         */
        public static boolean showLayoutBounds;
        public static final Defaults INSTANCE = new Defaults();

        public final boolean getShowLayoutBounds() {
            return showLayoutBounds;
        }
    }

    void addAndroidView(View view);

    long calculateLocalPosition(long position);

    li5 createLayer(s03 block, c03 callback, h63 layer);

    void dispatchPendingEvents();

    s7 getAccessibilityManager();

    m00 getAutofill();

    t00 getAutofillManager();

    u00 getAutofillTree();

    zo0 getClipboard();

    ap0 getClipboardManager();

    j61 getCoroutineContext();

    hu1 getDensity();

    c32 getDragAndDropManager();

    hs2 getFocusOwner();

    ut2.b getFontFamilyResolver();

    ot2.a getFontLoader();

    g63 getGraphicsContext();

    u83 getHapticFeedBack();

    ym3 getInputModeManager();

    h24 getLayoutDirectionValue();

    p94 getLocaleList();

    gp5.a getPlacementScope();

    lw5 getPointerIconService();

    yd6 getRectManager();

    jk6 getRetainedValuesStore();

    f34 getRoot();

    k67 getSemanticsOwner();

    h34 getSharedDrawScope();

    boolean getShowLayoutBounds();

    pi5 getSnapshotObserver();

    yi7 getSoftwareKeyboardController();

    vy7 getTextInputService();

    h08 getTextToolbar();

    qj8 getViewConfiguration();

    op8 getWindowInfo();

    void measureAndLayout();

    /**
     * The lookahead, force and schedule flags are passed through exactly as given; this interface
     * gives them no meaning of its own.
     */
    void onRequestMeasure(f34 layoutNode, boolean lookahead, boolean force, boolean schedule);

    /**
     * This is the lookahead-only counterpart of onRequestMeasure, taking the same force and
     * schedule flags.
     */
    void onRequestMeasureLookahead(f34 layoutNode, boolean force, boolean schedule);

    void onRequestRelayout(f34 layoutNode);

    void onSemanticsChange(f34 layoutNode, boolean changed);

    void removeAndroidView(f34 layoutNode);

    void requestOnPositioned(f34 layoutNode);

    void requestOnPositionedCallback(f34 layoutNode);

    void setFontScale(float scale);

    void registerCallback(c03 callback);

    void setShowLayoutBounds(boolean show);

    /**
     * Nested single-method listener with a no-argument invalidate callback.
     */
    public interface InvalidateListener {
        void onInvalidate();
    }

    void attachNode(f34 layoutNode, int index);

    void forceMeasureSubtree(f34 layoutNode);

    void onDetach(f34 layoutNode);

    void onNodeRemoved(f34 layoutNode, int index);

    void sendApplyNotifications();

    void setLookaheadEnabled(boolean enabled);
}
