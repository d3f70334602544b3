/*
 * Single-method factory that builds an ItemsObserver from a media period id, a LottieComposition
 * and an allocator.
 */
package unnamed;

public interface RendererFactory {
    ItemsObserver create(MediaPeriodId mediaPeriodId, LottieComposition composition, Allocator allocator);
}
