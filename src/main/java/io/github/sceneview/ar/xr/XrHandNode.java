package io.github.sceneview.ar.xr;

import androidx.xr.arcore.Hand;

import com.google.android.filament.Engine;

import dev.romainguy.kotlin.math.Float3;

import io.github.sceneview.node.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import unnamed.KotlinResult;
import unnamed.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Drives a set of child {@link Node}s, one per {@link XrHandJoint}, that follow the joint
 * positions reported by an ARCore Jetpack XR {@link Hand}.
 */
@XrPreviewApi
public class XrHandNode extends Node {
    public static final int $stable = 8;
    private boolean isTracking;
    private final Hand hand;
    private final XrHandedness handedness;
    /** Invoked after each update with the number of tracked joints; may be null. */
    private final Function1 onUpdated;
    private final List<Node> jointNodes;
    /** Position of each joint; {@code null} when that joint isn't currently tracked. */
    private final Float3[] jointPositions;

    public XrHandNode(Engine engine, Hand hand, XrHandedness handedness, Function1 onUpdated) {
        super(engine, 0, 2, null);
        this.hand = hand;
        this.handedness = handedness;
        this.onUpdated = onUpdated;
        // One child per joint, created once and parented to this node; jointNode and update index
        // this list by XrHandJoint ordinal, so the count must cover every ordinal or get throws.
        int jointCount = XrHandSkeleton.INSTANCE.getJointCount();
        ArrayList<Node> list = new ArrayList<>(jointCount);
        for (int i = 0; i < jointCount; i++) {
            Node node = new Node(engine, 0, 2, null);
            node.setParent(this);
            list.add(node);
        }
        jointNodes = list;
        // Starts all null, so every joint reads as untracked until the first update.
        jointPositions = new Float3[XrHandSkeleton.INSTANCE.getJointCount()];
    }

    @Override
    public void destroy() {
        // Each child is destroyed in its own try, so one failure neither skips the remaining
        // joints nor the parent's destroy; failures are dropped.
        for (Node node : jointNodes) {
            try {
                node.destroy();
                KotlinResult.wrap(Unit.INSTANCE);
            } catch (Throwable e) {
                KotlinResult.wrap(ResultKt.createFailure(e));
            }
        }
        super.destroy();
    }

    public final Hand getHand() {
        return hand;
    }

    public final XrHandedness getHandedness() {
        return handedness;
    }

    /** All joint {@link Node}s, in {@link XrHandJoint} order. */
    public final List<Node> getJointNodes() {
        return jointNodes;
    }

    /**
     * Returns the live array, which each update overwrites in place.
     */
    public final Float3[] getJointPositions() {
        return jointPositions;
    }

    /** {@code true} if the last update tracked at least one joint. */
    public final boolean isTracking() {
        return isTracking;
    }

    /** {@link Node} for the given {@code joint}. */
    public final Node jointNode(XrHandJoint joint) {
        return jointNodes.get(joint.ordinal());
    }

    /**
     * Applies a map of per-joint positions (typically from {@code readHandJoints}) to this hand's
     * joint nodes. Joints absent from {@code positions} are hidden rather than left stale.
     */
    public final void update(Map<XrHandJoint, Float3> positions) {
        Iterator iterator = XrHandJoint.getEntries().iterator();
        int tracked = 0;
        while (iterator.hasNext()) {
            XrHandJoint joint = (XrHandJoint) iterator.next();
            Node node = jointNodes.get(joint.ordinal());
            Float3 position = positions.get(joint);
            if (position != null) {
                node.setPosition(position);
                node.setVisible(true);
                jointPositions[joint.ordinal()] = position;
                tracked++;
                continue;
            }
            // Hidden and cleared rather than left at the last pose, so a joint that drops out
            // never lingers at a stale position.
            node.setVisible(false);
            jointPositions[joint.ordinal()] = null;
        }
        isTracking = tracked > 0;
        // Called on every update, including when nothing was tracked (count 0).
        Function1 onUpdated = this.onUpdated;
        if (onUpdated != null) {
            onUpdated.invoke(tracked);
        }
    }

    public XrHandNode(Engine engine, Hand hand, XrHandedness handedness, Function1 onUpdated, int defaults,
            DefaultConstructorMarker marker) {
        // Bit 8 of defaults marks onUpdated as omitted, in which case it becomes null.
        this(engine, hand, handedness, (defaults & 8) != 0 ? null : onUpdated);
    }

    /** Convenience overload that reads the given {@link Hand} directly. */
    public final void update() {
        update(XrHandNodeKt.readHandJoints(hand));
    }
}
