/*
 * Declares a media player contract with its value types. PositionInfo is an immutable position
 * snapshot with field-wise equality. Commands wraps an IntFlags set that CommandsBuilder
 * accumulates, and contains answers single-command queries. CommandSet wraps flags for any-of
 * queries and is what onEvents delivers. The listener, value types and control and query methods
 * meet through addListener and getAvailableCommands.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import com.google.common.base.Preconditions;

import java.util.Objects;

import java.util.List;

/**
 * 播放器接口。
 */
public interface Player {
	/**
	 * 播放位置信息。
	 */
	final class PositionInfo {
		/**
		 * The seven keys come from ArrayUtils.toKey with indices 0 through 6, and each constant
		 * has its own index.
		 */
		public static final String FIELD_MEDIA_ITEM_INDEX = ArrayUtils.toKey(0);
		public static final String FIELD_PERIOD_INDEX = ArrayUtils.toKey(1);
		public static final String FIELD_POSITION_MS = ArrayUtils.toKey(2);
		public static final String FIELD_CONTENT_POSITION_MS = ArrayUtils.toKey(3);
		public static final String FIELD_AD_GROUP_INDEX = ArrayUtils.toKey(4);
		public static final String FIELD_AD_INDEX_IN_AD_GROUP = ArrayUtils.toKey(5);
		public static final String FIELD_MEDIA_ITEM = ArrayUtils.toKey(6);
		public final int mediaItemIndex;
		/**
		 * This is always assigned the same argument as mediaItemIndex. The comparison, hashCode
		 * and toString all read this copy.
		 */
		public final int mediaItemIndexCopy;
		public final Object uid;
		public final MediaItem mediaItem;
		public final long positionMs;
		public final Object periodUid;
		public final int periodIndex;
		public final long contentPositionMs;
		public final int adGroupIndex;
		public final int adIndex;

		public PositionInfo(Object uid, int mediaItemIndex, MediaItem mediaItem, Object periodUid,
		                    int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndex) {
			// A negative mediaItemIndex or periodIndex, such as -1, throws
			// IllegalArgumentException. The ad indices are not checked, so -1 is allowed for them.
			Preconditions.checkArgument(mediaItemIndex >= 0);
			Preconditions.checkArgument(periodIndex >= 0);
			this.uid = uid;
			this.mediaItemIndex = mediaItemIndex;
			this.mediaItemIndexCopy = mediaItemIndex;
			this.mediaItem = mediaItem;
			this.periodUid = periodUid;
			this.periodIndex = periodIndex;
			this.positionMs = positionMs;
			this.contentPositionMs = contentPositionMs;
			this.adGroupIndex = adGroupIndex;
			this.adIndex = adIndex;
		}

		/**
		 * 除 uid 外的位置信息均相同时返回 true。
		 */
		public boolean isSamePositionAs(PositionInfo other) {
			// periodUid is also left out, not just uid. mediaItem is compared with Objects.equals,
			// so two null items count as equal.
			return this.mediaItemIndexCopy == other.mediaItemIndexCopy &&
					this.periodIndex == other.periodIndex &&
					this.positionMs == other.positionMs &&
					this.contentPositionMs == other.contentPositionMs &&
					this.adGroupIndex == other.adGroupIndex &&
					this.adIndex == other.adIndex &&
					Objects.equals(this.mediaItem, other.mediaItem);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			// Exact class equality is used; because the class is final, this gives the same result
			// as instanceof.
			if (o == null || getClass() != o.getClass()) {
				return false;
			}
			PositionInfo that = (PositionInfo) o;
			// Two snapshots are equal when their positions match and both uids also match.
			return isSamePositionAs(that) &&
					Objects.equals(this.uid, that.uid) &&
					Objects.equals(this.periodUid, that.periodUid);
		}

		@Override
		public int hashCode() {
			// Hashes the same fields that equals compares, so equal snapshots always share a hash
			// code.
			return Objects.hash(this.uid, this.mediaItemIndexCopy, this.mediaItem, this.periodUid,
					this.periodIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndex);
		}

		@Override
		public String toString() {
			String str = "mediaItem=" + this.mediaItemIndexCopy + ", period=" + this.periodIndex + ", " +
					"pos=" + this.positionMs;
			// An adGroupIndex of -1 means no ad, so only the base part is printed, for example
			// "mediaItem=0, period=1, pos=500". Any other value appends the content position and
			// ad fields, for example ", contentPos=500, adGroup=2, ad=0".
			if (this.adGroupIndex == -1) {
				return str;
			}
			return str + ", contentPos=" + this.contentPositionMs + ", " + "adGroup=" + this.adGroupIndex + ", ad" +
					"=" + this.adIndex;
		}
	}

	/**
	 * 播放器支持的命令。
	 */
	final class Commands {
		/**
		 * 播放器的空 {@link Commands} 集
		 */
		public static final Commands EMPTY = new CommandsBuilder().build();


		/**
		 * This key is built from index 0, the same index used for PositionInfo's media item index
		 * key.
		 */
		public static final String FIELD_COMMANDS = ArrayUtils.toKey(0);
		public final IntFlags flags;

		public static final class CommandsBuilder {
			/**
			 * Lists each command from 1 to 35 exactly once, 35 entries in all. The order is not
			 * ascending: 31 follows 19, and 33, 34, 35 and 32 are interleaved. Passing this array
			 * to addAllInts fills the builder with every command.
			 */
			public static final int[] ALL_COMMANDS =
					{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 31, 20,
							21, 22, 23, 24, 25, 33, 26, 34, 35, 27, 28, 29, 30, 32};

			/**
			 * Commands collect here until build wraps them into an immutable Commands value.
			 */
			public final IntFlags.Builder flagsBuilder;

			public CommandsBuilder() {
				flagsBuilder = new IntFlags.Builder();
			}

			/**
			 * 将一个命令添加到集合中。
			 *
			 * @param command 要添加的命令
			 * @return 此对象，用于链式调用。
			 */
			public CommandsBuilder add(int command) {
				flagsBuilder.add(command);
				return this;
			}

			/**
			 * 向集合中添加 {@link Commands} 的所有命令。
			 *
			 * @param commands 要添加的 {@link Commands}。
			 * @return 此对象，用于链式调用。
			 */
			public CommandsBuilder addAll(Commands commands) {
				flagsBuilder.addAll(commands.flags);
				return this;
			}

			public CommandsBuilder addAllInts(int... commands) {
				flagsBuilder.addEach(commands);
				return this;
			}

			/**
			 * 有条件地向集合中添加一个命令。
			 *
			 * @param command     一个命令。
			 * @param isAvailable 当 {@code command} 可用且应该添加时为 {@code true}。
			 * @return 此对象，用于方法链。
			 */
			public CommandsBuilder set(int command, boolean isAvailable) {
				// The flag is handed to addIf, so whether the command is added depends on
				// isAvailable.
				flagsBuilder.addIf(command, isAvailable);
				return this;
			}

			public Commands build() {
				// EMPTY is this call on a builder that never had anything added.
				return new Commands(flagsBuilder.build());
			}
		}

		public Commands(IntFlags flags) {
			this.flags = flags;
		}

		/**
		 * 检查是否存在特定命令。
		 *
		 * @param command 一个命令。
		 * @return 当命令存在时返回 {@code true}，否则返回 {@code false}。
		 */
		public boolean contains(int command) {
			return flags.contains(command);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			// Equality depends only on the flags, so two sets built in different orders compare by
			// content.
			if (!(o instanceof Commands)) {
				return false;
			}
			Commands commands = (Commands) o;
			return flags.equals(commands.flags);
		}

		@Override
		public int hashCode() {
			return flags.hashCode();
		}

	}

	/**
	 * 一组命令标志。
	 */
	final class CommandSet {
		public final IntFlags flags;

		public CommandSet(IntFlags flags) {
			this.flags = flags;
		}

		/**
		 * Returns true when the flags hold at least one of the given ids; the ids are checked
		 * through IntFlags.containsAny.
		 */
		public boolean containsAny(int... reasonStrings) {
			return flags.containsAny(reasonStrings);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof CommandSet)) return false;
			CommandSet commandSet = (CommandSet) o;
			return flags.equals(commandSet.flags);
		}

		@Override
		public int hashCode() {
			return flags.hashCode();
		}


	}

	/**
	 * 用于广播事件的侦听器。
	 */
	interface PlayerListener {

		void onMediaItemTransition(MediaItem mediaItem, int reason);

		void onPlaybackParametersChanged(PlaybackParameters timeline);

		void onAvailableCommandsChanged(Commands playerCommands);

		void onPlaybackStateChanged(int state);

		void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

		void onPlayerError(PlaybackException error);

		void onPlayerErrorChanged(PlaybackException error);

		/**
		 * Both snapshots are PositionInfo values; isSamePositionAs can tell whether the position
		 * actually changed, apart from uid and periodUid.
		 */
		void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

		void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs);

		void onTracksChanged(TrackSelectionArray trackSelections);

		void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters);

		void onVolumeChanged(float volume);

		void onVideoSize(VideoSize videoSize);

		void onDeviceVolumeChanged(int volume, boolean muted);

		void onSeekProcessed();

		void onRepeatModeChanged(int repeatMode);

		void onTimelineChanged(Timeline timeline, int reason);

		/**
		 * Several event ids can be checked at once by calling containsAny on the CommandSet passed
		 * here.
		 */
		void onEvents(Player player, CommandSet events);

		void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

		void onPlayerStateChanged(boolean playWhenReady, int playbackState);

		void onAudioSessionIdChanged(int audioSessionId);

		void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

		void onLoadingChanged(boolean loading);

		void onIsLoadingChanged(boolean isLoading);

		void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

		void onIsPlayingChanged(boolean isPlaying);

		void onDeviceInfoChanged(RankedItems deviceInfo);

		void onSurfaceSizeChanged(int width, int height);

		void onMediaMetadataChanged(MediaMetadata mediaMetadata);

		void onCues(List cues);

		void onMetadata(Metadata metadata);

		void onCueGroupChanged(CueGroup cueGroup);
	}

	void prepare();

	void setVideoTextureView(TextureView textureView);

	void seekToWindow(int windowIndex, long positionMs);

	Commands getAvailableCommands();

	boolean getPlayWhenReady();

	void setShuffleModeEnabled(boolean shuffleModeEnabled);

	long getBufferedPosition();

	void addListener(PlayerListener listener);

	long getContentPosition();

	int getPlaybackState();

	void clearVideoTextureView(TextureView textureView);

	VideoSize getVideoSize();

	boolean isPlayingAd();

	int getRepeatMode();

	long getContentBufferedPosition();

	long getSeekBackIncrement();

	long getSeekForwardIncrement();

	boolean getShuffleModeEnabled();

	int getCurrentMediaItemIndex();

	int getCurrentPeriodIndex();

	void setRepeatMode(int repeatMode);

	void removeListener(PlayerListener listener);

	void setVideoSurfaceView(SurfaceView surfaceView);

	int getCurrentAdGroupIndex();

	boolean isCurrentMediaItemSeekable();

	long getCurrentLiveOffset();

	void stop();

	PlaybackParameters getPlaybackParameters();

	void release();

	void setVolume(float volume);

	MediaMetadata getMediaMetadata();

	void setPlaybackParameters(PlaybackParameters playbackParameters);

	long getCurrentPosition();

	void seekToNext();

	long getMaxSeekToPreviousPosition();

	boolean isLoading();

	boolean isCurrentMediaItemLive();

	long getTotalBufferedDuration();

	long getDuration();

	MediaItem getCurrentMediaItem();

	void seekToPrevious();

	boolean isPlaying();

	void setMediaItems(List mediaItems, boolean resetPosition);

	void clearVideoSurfaceView(SurfaceView surfaceView);

	void setTrackSelectionParameters(TrackSelectionParameters parameters);

	void seekToDefaultPosition();

	PlaybackException getPlayerError();

	void setPlayWhenReady(boolean playWhenReady);

	TrackSelectionArray getCurrentTracks();

	void pause();

	void play();

	boolean isCurrentMediaItemDynamic();

	CueGroup getCurrentCues();

	int getPlaybackSuppressionReason();

	void seekTo(long positionMs);

	/**
	 * Answers for one command id. getAvailableCommands returns the whole set as a Commands value.
	 */
	boolean isCommandAvailable(int command);

	void setMediaItem(MediaItem mediaItem);

	boolean hasNextMediaItem();

	int getCurrentAdIndexInAdGroup();

	Timeline getCurrentTimeline();

	Looper getApplicationLooper();

	TrackSelectionParameters getTrackSelectionParameters();
}
