/*
 * Assigns every track group of a media period to the renderer that supports it best, or to an
 * extra unassociated slot at index renderers.length when none does. selectTracks builds
 * per-renderer arrays of groups and raw support flags, trims them to the number of groups each
 * renderer received, and packs them into a MappedTrackInfo. That info goes to the subclass's
 * selectTracksInternal. The Pair it returns supplies the IntBoolPair array (first) and the
 * selections (second) for the TrackSelectorResult, which also carries the info. setInfo casts such
 * an info object back into selectionInfo.
 */
package unnamed;

import android.util.Pair;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.Objects;

import java.util.Arrays;

public abstract class MappingTrackSelector extends TrackSelector {

  /**
   * Scores each renderer by the highest support level among the group's formats and keeps the
   * strictly highest score, so an ordinary tie goes to the earlier renderer. If every renderer
   * scores 0, the result stays renderers.length. Scores of 3, 4 and 4 pick index 1.
   */
  public static int findBestRendererIndex(RendererCapabilities[] renderers, TrackGroup trackGroup, int[] rendererCounts, boolean allowRelaxedSupport) throws ExoPlaybackException {
    int bestRendererIndex = renderers.length;
    int bestSupportLevel = 0;
    boolean bestIsPrimary = true;
    for (int i = 0; i < renderers.length; i++) {
      RendererCapabilities renderer = renderers[i];
      int trackSupport = 0;
      for (int j = 0; j < trackGroup.length; j++) {
        int supportLevel = RendererCapabilityFlags.getSupportLevel(renderer.supportsFormat(trackGroup.getFormat(j)));
        trackSupport = Math.max(trackSupport, supportLevel);
      }

      // A renderer counts as primary while no group has yet been assigned to it in this pass.
      boolean isPrimary = (rendererCounts[i] == 0);

      // With allowRelaxedSupport set, a tie can still move the pick: if renderer 0 already holds a
      // group and scores 4, an empty renderer 1 that also scores 4 replaces it. Because
      // bestIsPrimary starts true, a score of 0 never wins a tie.
      if (trackSupport > bestSupportLevel || (trackSupport == bestSupportLevel && allowRelaxedSupport && !bestIsPrimary && isPrimary)) {
        bestSupportLevel = trackSupport;
        bestRendererIndex = i;
        bestIsPrimary = isPrimary;
      }
    }
    return bestRendererIndex;
  }

  /**
   * Keeps the full capability flags of each track, not just the support level that
   * findBestRendererIndex compares.
   */
  public static int[] getFormatSupports(RendererCapabilities renderer, TrackGroup trackGroup) throws ExoPlaybackException {
    int[] support = new int[trackGroup.length];
    for (int i = 0; i < trackGroup.length; i++) {
      support[i] = renderer.supportsFormat(trackGroup.getFormat(i));
    }
    return support;
  }

  /**
   * Each slot holds that renderer's supportsMixedMimeTypeAdaptation() value, and selectTracks
   * passes the array on as mixedMimeTypeSupports.
   */
  public static int[] getTrackTypes(RendererCapabilities[] renderers) {
    int[] trackTypes = new int[renderers.length];
    for (int i = 0; i < renderers.length; i++) {
      trackTypes[i] = renderers[i].supportsMixedMimeTypeAdaptation();
    }
    return trackTypes;
  }

  /**
   * Written only by setInfo; selectTracks does not set it.
   */
  public MappedTrackInfo selectionInfo;

  public MappingTrackSelector() {
  }

  @Override
  public final void setInfo(Object selectionInfo) {
    // Any object that is not a MappedTrackInfo throws ClassCastException here.
    this.selectionInfo = (MappedTrackInfo) selectionInfo;
  }

  @Override
  public final TrackSelectorResult selectTracks(RendererCapabilities[] renderers, TrackGroupArray mediaTrackGroups, MediaSource.MediaPeriodId periodId, BandwidthMeter bandwidthMeter) throws ExoPlaybackException {
    // There is one more slot than there are renderers: index renderers.length counts the groups
    // that no renderer supports.
    int[] rendererTrackGroupCounts = new int[renderers.length + 1];
    int rendererCount = renderers.length + 1;

    TrackGroup[][] rendererTrackGroups = new TrackGroup[rendererCount][];
    int[][][] rendererFormatSupport = new int[renderers.length + 1][][];

    for (int i = 0; i < rendererCount; i++) {
      // Each row is sized for the case where every group lands on one renderer, and is trimmed
      // once the counts are known.
      rendererTrackGroups[i] = new TrackGroup[mediaTrackGroups.length];
      rendererFormatSupport[i] = new int[mediaTrackGroups.length][];
    }

    int[] mixedMimeTypeSupports = getTrackTypes(renderers);

    for (int groupIndex = 0; groupIndex < mediaTrackGroups.length; groupIndex++) {
      TrackGroup trackGroup = mediaTrackGroups.get(groupIndex);
      // Track type 5 is camera motion.
      int rendererIndex = findBestRendererIndex(renderers, trackGroup, rendererTrackGroupCounts, trackGroup.type == 5);

      int[] support;
      // Groups sent to the unassociated slot get an all-zero support array, because no renderer
      // was queried for them.
      if (rendererIndex == renderers.length) {
        support = new int[trackGroup.length];
      } else {
        support = getFormatSupports(renderers[rendererIndex], trackGroup);
      }
      // Each group is appended at its renderer's next free index, so each renderer keeps the order
      // of mediaTrackGroups. For example, groups 0 and 2 sent to renderer 1 land at its indexes 0
      // and 1.
      int trackGroupIndex = rendererTrackGroupCounts[rendererIndex];
      rendererTrackGroups[rendererIndex][trackGroupIndex] = trackGroup;
      rendererFormatSupport[rendererIndex][trackGroupIndex] = support;
      rendererTrackGroupCounts[rendererIndex]++;
    }

    TrackGroupArray[] separatedTrackGroups = new TrackGroupArray[renderers.length];
    String[] rendererNames = new String[renderers.length];
    int[] rendererTrackTypes = new int[renderers.length];
    // Copies only the first count entries of each row, which leaves the unassociated slot out of
    // the per-renderer arrays. Names and track types come from the renderers themselves.
    for (int i = 0; i < renderers.length; i++) {
      int trackGroupCount = rendererTrackGroupCounts[i];
      separatedTrackGroups[i] = new TrackGroupArray(ArrayUtils.copyOf(rendererTrackGroups[i], trackGroupCount));
      rendererFormatSupport[i] = ArrayUtils.copyOf(rendererFormatSupport[i], trackGroupCount);

      rendererNames[i] = renderers[i].getName();
      rendererTrackTypes[i] = renderers[i].getTrackType();
    }
    int unassociatedTrackGroupCount = rendererTrackGroupCounts[renderers.length];
    TrackGroupArray unassociatedTrackGroups =
            new TrackGroupArray(ArrayUtils.copyOf(rendererTrackGroups[renderers.length], unassociatedTrackGroupCount));

    MappedTrackInfo mappedTrackInfo =
            new MappedTrackInfo(
                    rendererNames,
                    rendererTrackTypes,
                    separatedTrackGroups,
                    mixedMimeTypeSupports,
                    rendererFormatSupport,
                    unassociatedTrackGroups);

    // The casts below assume the subclass puts an IntBoolPair[] in first and an
    // ExoTrackSelection[] in second; other types throw ClassCastException.
    Pair result =
            selectTracksInternal(
                    mappedTrackInfo, rendererFormatSupport, mixedMimeTypeSupports, periodId, bandwidthMeter);

    TrackSelectionArray trackSelections =
            TrackSelectorUtil.createSelectionArray(mappedTrackInfo, (TrackSelection[]) result.second);
    return new TrackSelectorResult(
            (IntBoolPair[]) result.first, (ExoTrackSelection[]) result.second, trackSelections, /* info= */ mappedTrackInfo);
  }

  public abstract Pair selectTracksInternal(
          MappedTrackInfo mappedTrackInfo,
          int[][][] rendererFormatSupport,
          int[] mixedMimeTypeSupports,
          MediaSource.MediaPeriodId mediaPeriodId,
          BandwidthMeter bandwidthMeter);

  /**
   * Holds the mapping produced by selectTracks, storing the arrays built there without copying
   * them. The arrays are indexed by renderer, then by group, then by track.
   */
  public static final class MappedTrackInfo {

    public final String[] rendererNames;

    public final int[] rendererTrackTypes;

    public final TrackGroupArray[] rendererTrackGroups;

    public final int[][][] rendererFormatSupport;

    public final int[] mixedMimeTypeAdaptationSupports;

    public final TrackGroupArray unassociatedTrackGroups;

    public final int rendererCount;

    public MappedTrackInfo(
            String[] rendererNames,
            int[] rendererTrackTypes,
            TrackGroupArray[] rendererTrackGroups,
            int[] mixedMimeTypeAdaptationSupports,
            int[][][] rendererFormatSupport,
            TrackGroupArray unassociatedTrackGroups) {
      this.rendererNames = rendererNames;
      this.rendererTrackTypes = rendererTrackTypes;
      this.rendererTrackGroups = rendererTrackGroups;
      this.rendererFormatSupport = rendererFormatSupport;
      this.mixedMimeTypeAdaptationSupports = mixedMimeTypeAdaptationSupports;
      this.unassociatedTrackGroups = unassociatedTrackGroups;
      // The renderer count comes from the length of rendererTrackTypes, which selectTracks sizes
      // to the number of renderers.
      this.rendererCount = rendererTrackTypes.length;
    }

    /**
     * Collects the indexes of tracks whose level is 4, plus those at 3 when
     * includeCapabilitiesExceededTracks is set, then asks getAdaptiveSupportForTracks about them.
     * Levels 4, 2 and 3 give [0] without the flag and [0, 2] with it.
     */
    public int getAdaptiveSupport(
            int rendererIndex, int trackGroupIndex, boolean includeCapabilitiesExceededTracks) {
      int trackCount = rendererTrackGroups[rendererIndex].get(trackGroupIndex).length;

      int[] trackIndices = new int[trackCount];
      int count = 0;
      for (int i = 0; i < trackCount; i++) {
        int fixedSupport = getFormatSupportLevel(rendererIndex, trackGroupIndex, i);
        // 4: format handled, 3: format exceeds the renderer's capabilities.
        if (fixedSupport == 4
                || (includeCapabilitiesExceededTracks && fixedSupport == 3)) {
          trackIndices[count++] = i;
        }
      }
      trackIndices = Arrays.copyOf(trackIndices, count);
      return getAdaptiveSupportForTracks(rendererIndex, trackGroupIndex, trackIndices);
    }

    /**
     * Starts from 16 and lowers the result to the smallest adaptive flag among the listed tracks,
     * so an empty list returns 16. If the tracks' sample MIME types differ, the renderer's
     * mixed-MIME-type value caps the result as well.
     */
    public int getAdaptiveSupportForTracks(
            int rendererIndex, int trackGroupIndex, int[] trackIndices) {
      int handledTrackCount = 0;
      // 16: seamless adaptation.
      int adaptiveSupport = 16;
      boolean multipleMimeTypes = false;
      String firstSampleMimeType = null;
      for (int i = 0; i < trackIndices.length; i++) {
        int trackIndex = trackIndices[i];
        String sampleMimeType =
                rendererTrackGroups[rendererIndex].get(trackGroupIndex).getFormat(trackIndex).sampleMimeType;
        // The first track sets the reference MIME type. Objects.equals treats two null types as
        // equal, so a null type does not by itself count as a mix.
        if (handledTrackCount++ == 0) {
          firstSampleMimeType = sampleMimeType;
        } else {
          multipleMimeTypes |= !Objects.equals(firstSampleMimeType, sampleMimeType);
        }
        adaptiveSupport =
                Math.min(
                        adaptiveSupport, RendererCapabilityFlags.getAdaptiveSupport(rendererFormatSupport[rendererIndex][trackGroupIndex][trackIndex]));
      }
      return multipleMimeTypes
              ? Math.min(adaptiveSupport, mixedMimeTypeAdaptationSupports[rendererIndex])
              : adaptiveSupport;
    }

    /**
     * Returns the raw flags stored for the track; getFormatSupportLevel reduces them to a support
     * level.
     */
    public int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex) {
      return rendererFormatSupport[rendererIndex][groupIndex][trackIndex];
    }

    public int getRendererCount() {
      return rendererCount;
    }

    public int getRendererTrackType(int rendererIndex) {
      return rendererTrackTypes[rendererIndex];
    }

    public TrackGroupArray getTrackGroups(int rendererIndex) {
      return rendererTrackGroups[rendererIndex];
    }

    public int getFormatSupportLevel(int rendererIndex, int groupIndex, int trackIndex) {
      return RendererCapabilityFlags.getSupportLevel(
              getTrackSupport(rendererIndex, groupIndex, trackIndex));
    }

    public TrackGroupArray getUnmappedTrackGroups() {
      return unassociatedTrackGroups;
    }
  }
}
