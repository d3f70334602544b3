/*
 * Connects a NodeTree of AutofillNode objects to Android autofill through an
 * AutofillManagerWrapper, and every manager call passes the host view. fillStructure describes the
 * tree in a ViewStructure. fillValues pushes values chosen by the autofill service back into nodes
 * through their setText and setToggle actions. onResult compares a node's old and new properties
 * and reports the changes. onFocusChanged and the onNode* callbacks hide nodes, track their bounds
 * and keep pendingIds current, which commitIfNeeded reads to decide when to commit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillNodeHandler extends AutofillBase implements ResultCallback, FocusListener {
    public AutofillManagerWrapper manager;

    public final NodeTree tree;
    public final View view;
    public final BoundsProvider boundsProvider;
    public final String entryName;
    public Rect tmpRect;
    public AutofillId rootId;
    /**
     * Ids of nodes whose properties pass StyleChecks.isGroupTwoChecked; ids are added when a node
     * appears or gains that state and removed when it leaves the tree or loses it.
     */
    public IdSet pendingIds;
    /**
     * Set by commitIfNeeded while pendingIds is non-empty, so the commit fires on the first later
     * call that finds the set empty.
     */
    public boolean pendingCommit;

    public AutofillNodeHandler(AutofillManagerWrapper manager, NodeTree tree, View view,
                               BoundsProvider boundsProvider, String entryName) {
        this.manager = manager;
        this.tree = tree;
        this.view = view;
        this.boundsProvider = boundsProvider;
        this.entryName = entryName;
        this.tmpRect = new Rect();
        // Marks the host view as important for autofill; the virtual children built by
        // fillStructure hang off this view's rootId.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
        AutofillTarget target = AutofillTargets.forView(view);
        this.rootId = target != null ? target.getAutofillId() : null;
        // A missing root id is fatal: it is reported and the constructor then throws, so a
        // constructed instance always has a non-null rootId.
        if (this.rootId == null) {
            Assertions.report("Required value was null.");
            NothingKt.fail();
            throw null;
        }
        this.pendingIds = new IdSet(0, 1, null);
    }

    public static final View getView(AutofillNodeHandler handler) {
        return handler.view;
    }

    /**
     * Focus leaving a node hides it, and focus entering a node starts bounds reporting. Each
     * happens only for nodes whose properties pass StyleChecks.isGroupOneChecked, and providers
     * that DialogFactory cannot turn into a node are ignored.
     */
    @Override
    public void onFocusChanged(FeatureSettingsProvider oldFeatureSettingsProvider, FeatureSettingsProvider newFeatureSettingsProvider) {
        if (oldFeatureSettingsProvider != null) {
            AutofillNode node = DialogFactory.toAutofillNode(oldFeatureSettingsProvider);
            if (node != null) {
                NodeProperties properties = node.getProperties();
                if (properties != null && StyleChecks.isGroupOneChecked(properties)) {
                    manager.setHidden(view, node.getId());
                }
            }
        }
        if (newFeatureSettingsProvider != null) {
            AutofillNode node = DialogFactory.toAutofillNode(newFeatureSettingsProvider);
            if (node != null) {
                NodeProperties properties = node.getProperties();
                if (properties != null && StyleChecks.isGroupOneChecked(properties)) {
                    int id = node.getId();
                    // Forwards four coordinates from the bounds host to setBounds as a new Rect,
                    // for the node id captured when the listener was registered.
                    final class BoundsCallback extends a14 implements u03 {

                        public BoundsCallback() {
                            super(4);
                        }

                        public final void onBounds(int left, int top, int right, int bottom) {
                            getManager().setBounds(getView(AutofillNodeHandler.this), id, new Rect(left, top, right, bottom));
                        }

                        @Override
                        public Object c(Object p1, Object p2, Object p3, Object p4) {
                            onBounds(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                            return ra8.a;
                        }
                    }
                    boundsProvider.getBoundsHost().addBoundsListener(id, new BoundsCallback());
                }
            }
        }
    }

    /**
     * Compares old and new properties of one node on four independent axes: text, toggle state,
     * value node and the group-two check. For the first three, a value appearing calls
     * setCleared(view, id, true), a value disappearing calls setCleared(view, id, false), and a
     * change between two non-null values calls setValue where the role allows it. A null property
     * object counts as having no values at all.
     */
    @Override
    public void onResult(AutofillNode autofillNode, NodeProperties oldProperties) {
        AutofillNode autofillNode2 = autofillNode;
        NodeProperties newProperties = autofillNode2.getProperties();
        int id = autofillNode2.getId();
        String oldValue = null;
        String newValue = null;
        if (oldProperties != null) {
            eo value = (eo) PropertyAccessor.get(oldProperties, AutofillKeys.KEYS.getText());
            if (value != null) {
                oldValue = value.g();
            }
        }
        if (newProperties != null) {
            eo newValueAnnotated = (eo) PropertyAccessor.get(newProperties, AutofillKeys.KEYS.getText());
            if (newValueAnnotated != null) {
                newValue = newValueAnnotated.g();
            }
        }
        // Text compares with equals, so an equal string from a different object causes no call;
        // changing "a" to "ab" reaches the role check below.
        if (!Intrinsics.areEqual(oldValue, newValue)) {
            if (oldValue == null) {
                manager.setCleared(view, id, true);
            } else if (newValue == null) {
                manager.setCleared(view, id, false);
            } else {
                // A changed text is sent only when the new role equals c41.a_4.a().
                if (Intrinsics.areEqual((c41) PropertyAccessor.get(newProperties, AutofillKeys.KEYS.getRole()), c41.a_4.a())) {
                    manager.setValue(view, id, ViewStructureHelper.instance.createTextValue(newValue));
                }
            }
        }
        ToggleState oldToggleState = oldProperties != null ? (ToggleState) PropertyAccessor.get(oldProperties, AutofillKeys.KEYS.getToggleState()) : null;
        ToggleState newToggleState = newProperties != null ? (ToggleState) PropertyAccessor.get(newProperties, AutofillKeys.KEYS.getToggleState()) : null;
        if (oldToggleState != newToggleState) {
            if (oldToggleState == null) {
                manager.setCleared(view, id, true);
            } else if (newToggleState == null) {
                manager.setCleared(view, id, false);
            } else {
                c41 role = (c41) PropertyAccessor.get(newProperties, AutofillKeys.KEYS.getRole());
                // Toggle values are sent only for role c41.a_4.b(): On maps to true, Off maps to
                // false, and any other state sends nothing.
                if (Intrinsics.areEqual(role, c41.a_4.b())) {
                    Boolean bool;
                    switch (newToggleState) {
                        case On:
                            bool = Boolean.TRUE;
                            break;
                        case Off:
                            bool = Boolean.FALSE;
                            break;
                        default:
                            bool = null;
                            break;
                    }
                    if (bool != null) {
                        manager.setValue(view, id, ViewStructureHelper.instance.createToggleValue(bool));
                    }
                }
            }
        }
        ValueNode oldValueNode = oldProperties != null ? (ValueNode) PropertyAccessor.get(oldProperties, AutofillKeys.KEYS.getValue()) : null;
        ValueNode newValueNode = newProperties != null ? (ValueNode) PropertyAccessor.get(newProperties, AutofillKeys.KEYS.getValue()) : null;
        // Like text but unlike toggle, the value node is compared with equals, not by reference.
        if (!Intrinsics.areEqual(oldValueNode, newValueNode)) {
            if (oldValueNode == null) {
                manager.setCleared(view, id, true);
            } else if (newValueNode == null) {
                manager.setCleared(view, id, false);
            } else {
                manager.setValue(view, id, ((ValueWrapper) newValueNode).getValue());
            }
        }
        boolean oldChecked = oldProperties != null && StyleChecks.isGroupTwoChecked(oldProperties);
        boolean newChecked = newProperties != null && StyleChecks.isGroupTwoChecked(newProperties);
        // Only a change in the group-two check touches pendingIds, and no manager call is made
        // here, unlike in onNodeAdded and onNodeChanged.
        if (oldChecked != newChecked) {
            IdSet ids = pendingIds;
            if (newChecked) {
                ids.add(id);
            } else {
                ids.remove(id);
            }
        }
    }

    public final AutofillManagerWrapper getManager() {
        return this.manager;
    }

    /**
     * Sends setCleared(false) only for ids that were in pendingIds; removing an untracked node
     * makes no manager call.
     */
    public final void onNodeRemoved(AutofillNode node) {
        if (pendingIds.remove(node.getId())) {
            manager.setCleared(view, node.getId(), false);
        }
    }

    /**
     * The commit lands one call after the set drains. While ids are pending, a call sets
     * pendingCommit. After they are removed, the next call sees an empty set with the flag set,
     * commits and clears the flag. If the set was never non-empty, no commit happens.
     */
    public final void commitIfNeeded() {
        if (pendingIds.isEmpty() && pendingCommit) {
            manager.commit();
            pendingCommit = false;
        }
        if (pendingIds.isNotEmpty()) {
            pendingCommit = true;
        }
    }

    public final void onNodeDetached(AutofillNode node) {
        if (pendingIds.remove(node.getId())) {
            manager.setCleared(view, node.getId(), false);
        }
    }

    public final void onNodeAdded(AutofillNode node) {
        NodeProperties properties = node.getProperties();
        if (properties != null && StyleChecks.isGroupTwoChecked(properties)) {
            pendingIds.add(node.getId());
            manager.setCleared(view, node.getId(), true);
        }
    }

    /**
     * The old id is released before the new one is tracked. So when oldId equals the node's id and
     * the node still passes the check, the manager sees setCleared(false) and then
     * setCleared(true) for that id.
     */
    public final void onNodeChanged(AutofillNode node, int oldId) {
        if (pendingIds.remove(oldId)) {
            manager.setCleared(view, oldId, false);
        }
        NodeProperties properties = node.getProperties();
        if (properties != null && StyleChecks.isGroupTwoChecked(properties)) {
            pendingIds.add(node.getId());
            manager.setCleared(view, node.getId(), true);
        }
    }

    /**
     * Array keys are looked up as node ids in tree, and keys with no node or no properties are
     * skipped. Each value is offered as text to the node's setText action and, wrapped in a
     * ValueWrapper, to its setToggle action, so a node with both actions receives it twice.
     */
    public final void fillValues(SparseArray sparseArray) {
        int size = sparseArray.size();
        for (int i = 0; i < size; ++i) {
            int key = sparseArray.keyAt(i);
            AutofillValue value = (AutofillValue) sparseArray.get(key);
            AutofillNode node = tree.getNode(key);
            if (node != null) {
                NodeProperties properties = node.getProperties();
                if (properties != null) {
                    ActionKeys actionKeys = ActionKeys.KEYS;
                    ActionSpec setText = (ActionSpec) PropertyAccessor.get(properties, actionKeys.getSetText());
                    e03 text;
                    if (setText != null && (text = (e03) setText.getAction()) != null) {
                        eo textValue = new eo(ViewStructureHelper.instance.getTextValue(value).toString(), null, 2, null);
                        Boolean result = (Boolean) text.invoke(textValue);
                    }
                    ActionSpec setToggle = (ActionSpec) PropertyAccessor.get(properties, actionKeys.getSetToggle());
                    e03 toggle;
                    if (setToggle != null && (toggle = (e03) setToggle.getAction()) != null) {
                        ValueWrapper valueWrapper = new ValueWrapper(value);
                        Boolean result = (Boolean) toggle.invoke(valueWrapper);
                    }
                }
            }
        }
    }

    /**
     * Fills the root first, then walks the tree depth-first with an explicit stack instead of
     * recursion.
     */
    public final void fillStructure(ViewStructure viewStructure) {
        ViewStructureHelper helper = ViewStructureHelper.instance;
        AutofillNode root = tree.getRoot();
        AutofillStructureFiller.fill(viewStructure, root, rootId, entryName, boundsProvider);
        // The stack holds node/structure pairs, the structure on top of its node.
        NodeStack stack = Vectors.pair(root, viewStructure);
        while (stack.isNotEmpty()) {
            ViewStructure parent = (ViewStructure) stack.removeAt(stack.size - 1);
            List children = ((AutofillNode) stack.removeAt(stack.size - 1)).getChildren();
            int count = children.size();
            for (int i = 0; i < count; ++i) {
                AutofillNode child = (AutofillNode) children.get(i);
                // A skipped child is never pushed, so its whole subtree is left out.
                if (child.isIgnored() || !child.isImportant() || !child.isVisible()) {
                    continue;
                }
                NodeProperties properties = child.getProperties();
                if (properties != null && StyleChecks.isAnyChecked(properties)) {
                    ViewStructure newChild = helper.newChild(parent, helper.addChildren(parent, 1));
                    AutofillStructureFiller.fill(newChild, child, rootId, entryName, boundsProvider);
                    stack.push(child);
                    stack.push(newChild);
                } else {
                    stack.push(child);
                    stack.push(parent);
                }
            }
        }
    }
}
