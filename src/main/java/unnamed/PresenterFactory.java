/*
 * Creates presenters by asking the provider held by PresenterProviders.instance and passing this
 * factory's dependencies for either a context or an activity. A second constructor accepts a
 * default-argument mask and swaps in PresenterDependencies' default when bit 0 is set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

public final class PresenterFactory implements PresenterProvider {
	public final PresenterDependencies dependencies;
	/**
	 * Holds eight window inset type values, from status bars to display cutout, in a fixed order.
	 */
	public final ArrayList<Integer> featureIds = CollectionsKt.arrayListOf(Integer.valueOf(InsetTypes.Type.statusBars()),
			Integer.valueOf(InsetTypes.Type.navigationBars()), Integer.valueOf(InsetTypes.Type.captionBar()),
			Integer.valueOf(InsetTypes.Type.ime()), Integer.valueOf(InsetTypes.Type.systemGestures()),
			Integer.valueOf(InsetTypes.Type.mandatorySystemGestures()),
			Integer.valueOf(InsetTypes.Type.tappableElement()), Integer.valueOf(InsetTypes.Type.displayCutout()));

	@Override
	public Presenter createPresenter(Context context) {
		return PresenterProviders.instance.getProvider().computePresenter(context, this.dependencies);
	}

	public Presenter createActivityPresenter(Activity activity) {
		return PresenterProviders.instance.getProvider().computeActivityPresenter(activity, this.dependencies);
	}

	public PresenterFactory(PresenterDependencies dependencies) {
		this.dependencies = dependencies;
	}

	// 默认参数构造：mask 第 0 位为 1 时使用默认依赖
	public PresenterFactory(PresenterDependencies dependencies, int defaultsMask, DefaultConstructorMarker marker) {
		// With mask 1 or 3, bit 0 is set, so the default dependencies are used and the argument is
		// ignored. With mask 0 or 2, bit 0 is clear, so the passed dependencies are used.
		this((defaultsMask & 1) != 0 ? PresenterDependencies.instance.getDefault() : dependencies);
	}
}
