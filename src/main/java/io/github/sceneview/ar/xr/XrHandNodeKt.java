/*
 * Builds and refreshes hand-joint nodes for a Compose scene. The XrHandNode composable keeps one
 * XrHandNode per engine and hand, runs make once on each new node, and registers a side effect
 * that calls node.update(). That call uses readHandJoints, which reads the Hand state through
 * reflection, matches its joint keys to XrHandJoint by enum name and converts each pose with
 * toPosition. When the composer restarts the group, recompose calls the composable again with the
 * arguments it captured.
 */
package io.github.sceneview.ar.xr;

import androidx.xr.arcore.Hand;

import dev.romainguy.kotlin.math.Float3;

import io.github.sceneview.SceneScope;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionUtils2;
import unnamed.ComposeFlags;
import unnamed.Composer;
import unnamed.ComposeTracing;
import unnamed.EffectsKt;
import unnamed.EmptyMap;
import kotlin.jvm.functions.Function1;
import unnamed.MapsCapacityKt;
import unnamed.MathHelper;
import unnamed.KotlinResult;
import unnamed.ResultKt;
import unnamed.TripleArgFunction;
import kotlin.Unit;
import unnamed.ValueConsumer;
import unnamed.ZeroArgFunction;

public final class XrHandNodeKt {
    /**
     * Composable that creates an {@link XrHandNode} for the given {@code hand}, remembered per
     * engine and hand, and updates it from a side effect on every recomposition.
     *
     * @param onUpdated invoked after each update with the number of tracked joints; may be null.
     * @param make invoked with the newly created {@link XrHandNode}.
     * @param apply content passed on to the node's lifecycle; may be null.
     */
    @XrPreviewApi
    public static final void XrHandNode(SceneScope scope, Hand hand, XrHandedness handedness, Function1 onUpdated,
            Function1 make, TripleArgFunction apply, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1807283239);
        // Each parameter whose state the caller did not already report in changed is compared with
        // the previous composition, using changed or changedInstance, and the result is stored in
        // that parameter's own bits of dirty.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(scope) : restartComposer.changedInstance(scope))
                    ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(hand) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(handedness.ordinal()) ? 256 : 128;
        }
        // An omitted onUpdated only marks its dirty bits here; null is substituted inside the
        // execute branch, so a skipped composition keeps the value it was passed.
        int onUpdatedDefault = defaults & 4;
        Function1 currentOnUpdated;
        if (onUpdatedDefault != 0) {
            dirty |= 0xc00;
            currentOnUpdated = onUpdated;
        } else if ((changed & 0xc00) == 0) {
            currentOnUpdated = onUpdated;
            dirty |= restartComposer.changedInstance(onUpdated) ? 2048 : 1024;
        } else {
            currentOnUpdated = onUpdated;
        }
        int makeDefault = defaults & 8;
        Function1 currentMake;
        if (makeDefault != 0) {
            dirty |= 0x6000;
            currentMake = make;
        } else if ((changed & 0x6000) == 0) {
            currentMake = make;
            dirty |= restartComposer.changedInstance(make) ? 16384 : 8192;
        } else {
            currentMake = make;
        }
        int applyDefault = defaults & 0x10;
        TripleArgFunction currentApply;
        if (applyDefault != 0) {
            dirty |= 0x30000;
            currentApply = apply;
        } else if ((0x30000 & changed) == 0) {
            currentApply = apply;
            dirty |= restartComposer.changedInstance(apply) ? 131072 : 65536;
        } else {
            currentApply = apply;
        }
        // When shouldExecute is false, skipToGroupEnd reuses the previous output and nothing
        // below, including the side effect, is registered again.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (onUpdatedDefault != 0) {
                currentOnUpdated = null;
            }
            if (makeDefault != 0) {
                // The default make is remembered, so the same no-op lambda instance is reused
                // across recompositions instead of a new one being created each time.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) given -> defaultMake((XrHandNode) given);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentMake = (Function1) remembered;
            }
            if (applyDefault != 0) {
                currentApply = null;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1807283239, dirty, -1,
                        "io.github.sceneview.ar.xr.XrHandNode (XrHandNode.kt:265)");
            }
            // Only the engine and the hand are keys here. A change in handedness or onUpdated
            // alone keeps the existing node with the values it was built with.
            boolean invalid = restartComposer.changed(scope.getEngine()) | restartComposer.changed(hand);
            Object remembered = restartComposer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new XrHandNode(scope.getEngine(), hand, handedness, currentOnUpdated);
                // make runs exactly once per newly built node, before the node is stored.
                currentMake.invoke(remembered);
                restartComposer.updateRememberedValue(remembered);
            }
            XrHandNode node = (XrHandNode) remembered;
            // The effect lambda is rebuilt only when the node instance changes, so it always
            // updates the node that is currently remembered.
            boolean nodeChanged = restartComposer.changedInstance(node);
            Object effect = restartComposer.rememberedValue();
            if (nodeChanged || effect == Composer.Companion.getEmpty()) {
                effect = (ZeroArgFunction) () -> XrHandNode$lambda$2$0(node);
                restartComposer.updateRememberedValue(effect);
            }
            // SideEffect runs after each composition that executes this body, and each run reads
            // the hand again through node.update().
            EffectsKt.SideEffect((ZeroArgFunction) effect, restartComposer, 0);
            scope.NodeLifecycle(node, currentApply, restartComposer,
                    dirty >> 12 & 0x70 | SceneScope.$stable << 6 | dirty << 6 & 0x380);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // These copies are captured by the restart lambda, so a restart reuses the resolved
        // defaults, including the remembered make.
        Function1 finalOnUpdated = currentOnUpdated;
        Function1 finalMake = currentMake;
        TripleArgFunction finalApply = currentApply;
        ValueConsumer scopeUpdater = restartComposer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope((given0, given1) -> recompose(scope, hand, handedness, finalOnUpdated, finalMake,
                    finalApply, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Body of the default make: it does nothing with the node.
     */
    private static final Unit XrHandNode$lambda$0$0(XrHandNode node) {
        return Unit.INSTANCE;
    }

    /**
     * Effect body: pulls fresh joint positions from the node's own Hand.
     */
    private static final Unit XrHandNode$lambda$2$0(XrHandNode node) {
        node.update();
        return Unit.INSTANCE;
    }

    public static Unit defaultMake(XrHandNode node) {
        return XrHandNode$lambda$0$0(node);
    }

    /**
     * Re-enters the composable with bit 1 forced into changed, passed through updateChangedFlags;
     * force is not used.
     */
    public static Unit recompose(SceneScope scope, Hand hand, XrHandedness handedness, Function1 onUpdated,
            Function1 make, TripleArgFunction apply, int changed, int defaults, Composer composer, int force) {
        XrHandNode(scope, hand, handedness, onUpdated, make, apply, composer, ComposeFlags.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reads positions for all joints from the ARCore Jetpack XR {@link Hand} state, keyed by
     * {@link XrHandJoint}. Joints not currently tracked are absent from the returned map. The joint
     * data is read reflectively; any failure yields an empty map.
     */
    @XrPreviewApi
    public static final Map<XrHandJoint, Float3> readHandJoints(Hand hand) {
        Object result;
        try {
            // If the state is null or getHandJoints does not exist on its runtime class, the
            // exception is caught below and the caller gets an empty map.
            Object state = hand.getState().getValue();
            Object rawJoints = state.getClass().getMethod("getHandJoints", null).invoke(state, null);
            Map handJoints;
            // Any non-Map result, including null, also yields an empty map.
            if (rawJoints instanceof Map) {
                handJoints = (Map) rawJoints;
            } else {
                handJoints = null;
            }
            if (handJoints == null) {
                return EmptyMap.emptyMap();
            }
            Map positions = new HashMap<>(handJoints.size());
            Iterable entries = XrHandJoint.getEntries();
            int capacity = MathHelper.coerceAtLeast(
                    MapsCapacityKt.mapCapacity(CollectionUtils2.collectionSizeOrDefault(entries, 10)), 16);
            // Lookup from each XrHandJoint constant's name to the constant, with capacity at least
            // 16, so source keys can be matched by name rather than by type.
            Map jointByName = new LinkedHashMap<>(capacity);
            for (Object entry : entries) {
                jointByName.put(((XrHandJoint) entry).name(), entry);
            }
            for (Map.Entry entry : (Set<Map.Entry>) handJoints.entrySet()) {
                Object rawKey = entry.getKey();
                Object jointValue = entry.getValue();
                Enum key;
                // Keys that are not enums, or whose name matches no XrHandJoint constant, are
                // skipped silently.
                if (rawKey instanceof Enum) {
                    key = (Enum) rawKey;
                } else {
                    key = null;
                }
                if (key != null) {
                    String name = key.name();
                    if (name == null) {
                        continue;
                    }
                    XrHandJoint joint = (XrHandJoint) jointByName.get(name);
                    if (joint == null) {
                        continue;
                    }
                    // A pose whose translation can't be read is dropped, so XrHandNode.update
                    // treats that joint as untracked and hides it.
                    Float3 position = toPosition(jointValue);
                    if (position == null) {
                        continue;
                    }
                    positions.put(joint, position);
                }
            }
            // Wrapping in a result lets any throwable inside the loop discard the partial map and
            // fall back to empty.
            result = KotlinResult.wrap(positions);
        } catch (Throwable e) {
            result = KotlinResult.wrap(ResultKt.createFailure(e));
        }
        Map empty = EmptyMap.emptyMap();
        return (Map) (KotlinResult.isFailure(result) ? empty : result);
    }

    /** Extracts a {@link Float3} from a pose's {@code getTranslation()}, or null if that can't be read. */
    private static final Float3 toPosition(Object pose) {
        Object fallback = null;
        Object result;
        try {
            // Every getter is looked up on the runtime class. A missing method, a non-Float value,
            // or a null that fails to unbox is caught below.
            Object translation = pose.getClass().getMethod("getTranslation", null).invoke(pose, null);
            Object rawX = translation.getClass().getMethod("getX", null).invoke(translation, null);
            float x = (Float) rawX;
            Object rawY = translation.getClass().getMethod("getY", null).invoke(translation, null);
            float y = (Float) rawY;
            Object rawZ = translation.getClass().getMethod("getZ", null).invoke(translation, null);
            float z = (Float) rawZ;
            result = KotlinResult.wrap(new Float3(x, y, z));
        } catch (Throwable e) {
            result = KotlinResult.wrap(ResultKt.createFailure(e));
        }
        // Returns null on any failure; otherwise it returns the built Float3.
        return (Float3) (!KotlinResult.isFailure(result) ? result : fallback);
    }
}
