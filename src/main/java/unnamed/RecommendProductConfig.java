/*
 * Immutable options built through the nested Builder. The builder starts with a required
 * EmptyState, an EmptyStateBinder as the EmptyViewProvider, and enabled set to false. Its setters
 * change the other fields and return the builder so calls can be chained. build copies every value
 * into a new config, and productType, listener and anchorView stay null unless set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvevio.business_common.entity.RecommendProductType;

public class RecommendProductConfig {

	public final EmptyStatePresenter.EmptyState tracker;
	public final EmptyViewProvider strategy;
	public final boolean enabled;
	public final RecommendProductType productType;
	public final EmptyStatePresenter.ActionListener listener;

	@Nullable
	public final View anchorView;

	/**
	 * Reads each value through the builder's static accessors, so changing the builder later does
	 * not alter a config that is already built.
	 */
	public RecommendProductConfig(@NonNull Builder value0) {
		tracker = Builder.getTracker(value0);
		strategy = Builder.getStrategy(value0);
		enabled = Builder.isEnabled(value0);
		productType = Builder.getProductType(value0);
		listener = Builder.getListener(value0);
		anchorView = Builder.getAnchorView(value0);
	}

	public static class Builder {

		/**
		 * Final and set only by the constructor; there is no setter for it.
		 */
		public final EmptyStatePresenter.EmptyState tracker;
		/**
		 * No setter exists, so it stays the default EmptyStateBinder unless this public field is
		 * assigned directly.
		 */
		public EmptyViewProvider strategy;
		public boolean enabled;
		public RecommendProductType productType;
		public EmptyStatePresenter.ActionListener listener;

		@Nullable
		public View anchorView;

		public Builder(@NonNull EmptyStatePresenter.EmptyState value0) {
			strategy = new EmptyStateBinder();
			enabled = false;
			tracker = value0;
		}

		public static EmptyStatePresenter.EmptyState getTracker(Builder value0) {
			return value0.tracker;
		}

		public static EmptyViewProvider getStrategy(Builder value0) {
			return value0.strategy;
		}

		public static boolean isEnabled(Builder value0) {
			return value0.enabled;
		}

		public static RecommendProductType getProductType(Builder value0) {
			return value0.productType;
		}

		public static EmptyStatePresenter.ActionListener getListener(Builder value0) {
			return value0.listener;
		}

		public static View getAnchorView(Builder value0) {
			return value0.anchorView;
		}

		@NonNull
		public RecommendProductConfig build() {
			return new RecommendProductConfig(this);
		}

		@NonNull
		public Builder setAnchorView(@Nullable View value0) {
			anchorView = value0;
			return this;
		}

		@NonNull
		public Builder setListener(@Nullable EmptyStatePresenter.ActionListener value0) {
			listener = value0;
			return this;
		}

		@NonNull
		public Builder setProductType(@NonNull RecommendProductType value0) {
			productType = value0;
			return this;
		}

		@NonNull
		public Builder setEnabled(boolean value0) {
			enabled = value0;
			return this;
		}
	}
}
