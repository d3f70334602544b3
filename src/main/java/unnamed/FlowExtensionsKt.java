/*
 * Static entry point for operations on Converter4 values: each method passes its arguments
 * unchanged to one helper class, such as ConverterEmitters, ConverterSharing, ConverterLimits or
 * ConverterCollection, and returns that helper's result, keeping no state of its own. Most methods
 * take a source and return a new Converter4, while the ones that take a Continuation return
 * Object. Those Continuation-taking methods follow the Kotlin suspend-function calling convention,
 * so their Object result may be the coroutine suspension marker instead of a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public abstract class FlowExtensionsKt {
    public static final Converter4 onStart(Converter4 source, Function22 action) {
        return ConverterEmitters.onStart(source, action);
    }

    public static final Converter4 fromDeferred(Deferred2 deferred) {
        return DeferredConverters.fromDeferred(deferred);
    }

    /**
     * Returns the kotlinx StateFlow that ConverterSharing builds from the source, scope, policy
     * and initial value; the initial value is an untyped Object, and nothing here checks it
     * against the source's items.
     */
    public static final StateFlow stateIn(Converter4 source, TypeConverterFinder scope, SharingPolicy sharingPolicy, Object initialValue) {
        return ConverterSharing.stateIn(source, scope, sharingPolicy, initialValue);
    }

    public static final Converter4 takeWhile(Converter4 source, Function22 predicate) {
        return ConverterLimits.takeWhile(source, predicate);
    }

    public static final Converter4 transformLatest(Converter4 source, ConverterOperator operator) {
        return ConverterMerges.transformLatest(source, operator);
    }

    /**
     * toBroadcast and toStateFlow also go through ConverterSharing, the same helper behind
     * stateIn, taking an existing MutableBroadcast or AtomicInitializer instead of a Converter4
     * source.
     */
    public static final Broadcast toBroadcast(MutableBroadcast broadcast) {
        return ConverterSharing.toBroadcast(broadcast);
    }

    public static final StateFlow toStateFlow(AtomicInitializer initializer) {
        return ConverterSharing.toStateFlow(initializer);
    }

    public static final Converter4 withCapacity(Converter4 source, int capacity, CapacityPolicy policy) {
        return ConverterContexts.withCapacity(source, capacity, policy);
    }

    /**
     * Forwards mask and marker untouched; how they affect capacity and policy is decided by
     * ConverterContexts.withCapacity$default, not here.
     */
    public static Converter4 withCapacity$default(Converter4 source, int capacity, CapacityPolicy policy, int mask, Object marker) {
        return ConverterContexts.withCapacity$default(source, capacity, policy, mask, marker);
    }

    public static final Converter4 createCallbackConverter(Function22 block) {
        return ConverterBuilders.createCallbackConverter(block);
    }

    public static final Converter4 catching(Converter4 source, ConverterOperator operator) {
        return ConverterErrors.catching(source, operator);
    }

    /**
     * Unlike catching, which returns a new Converter4, this form takes a ConverterInput target and
     * a Continuation and hands back ConverterErrors' Object result directly.
     */
    public static final Object catchingInto(Converter4 source, ConverterInput target, Continuation continuation) {
        return ConverterErrors.catchingInto(source, target, continuation);
    }

    public static final Converter4 createChannelConverter(Function22 block) {
        return ConverterBuilders.createChannelConverter(block);
    }

    public static final Object collect(Converter4 source, Continuation continuation) {
        return ConverterCollection.collect(source, continuation);
    }

    public static final Object collectLatest(Converter4 source, Function22 action, Continuation continuation) {
        return ConverterCollection.collectLatest(source, action, continuation);
    }

    public static final Converter4 conflate(Converter4 source) {
        return ConverterContexts.conflate(source);
    }

    public static final Converter4 distinct(Converter4 source) {
        return ConverterDistinct.distinct(source);
    }

    public static final Converter4 dropWhile(Converter4 source, Function22 predicate) {
        return ConverterLimits.dropWhile(source, predicate);
    }

    /**
     * The target comes first and the source second, matching ConverterCollection.emitAll;
     * emitAllFromDeferred uses the same target-first order with a Deferred2.
     */
    public static final Object emitAll(ConverterInput target, Converter4 source, Continuation continuation) {
        return ConverterCollection.emitAll(target, source, continuation);
    }

    public static final Object emitAllFromDeferred(ConverterInput target, Deferred2 deferred, Continuation continuation) {
        return DeferredConverters.emitAllFromDeferred(target, deferred, continuation);
    }

    /**
     * Only forwards and returns nothing, so any exception thrown by ConverterEmitters.ensureActive
     * reaches the caller unchanged.
     */
    public static final void ensureActive(ConverterInput target) {
        ConverterEmitters.ensureActive(target);
    }

    public static final Object first(Converter4 source, Continuation continuation) {
        return ConverterReductions.first(source, continuation);
    }

    public static final Object firstMatching(Converter4 source, Function22 predicate, Continuation continuation) {
        return ConverterReductions.firstMatching(source, predicate, continuation);
    }

    public static final Object firstOrNull(Converter4 source, Continuation continuation) {
        return ConverterReductions.firstOrNull(source, continuation);
    }

    public static final Converter4 createConverter(Function22 block) {
        return ConverterBuilders.createConverter(block);
    }

    public static final Converter4 of(Object value) {
        return ConverterBuilders.of(value);
    }

    public static final Converter4 withTransformer(Converter4 source, Transformer transformer) {
        return ConverterContexts.withTransformer(source, transformer);
    }

    /**
     * Returns the LaunchHandle from ConverterCollection.launchIn for the given scope; unlike
     * collect, it takes no Continuation.
     */
    public static final LaunchHandle launchIn(Converter4 source, TypeConverterFinder scope) {
        return ConverterCollection.launchIn(source, scope);
    }

    public static final Converter4 mapLatest(Converter4 source, Function22 transform) {
        return ConverterMerges.mapLatest(source, transform);
    }

    public static final Converter4 onCompletion(Converter4 source, ConverterOperator action) {
        return ConverterEmitters.onCompletion(source, action);
    }

    public static final Converter4 onEach(Converter4 source, Function22 action) {
        return ConverterTransforms.onEach(source, action);
    }
}
