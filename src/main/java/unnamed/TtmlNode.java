/*
 * One node of a parsed TTML subtitle tree. It holds a tag, optional text, a timing window, style,
 * region and image reference, and produces the cues visible at a given time. getCues runs three
 * passes over the tree for one timestamp: collectImages gathers image references from active divs,
 * buildSpans appends active text per region while recording each node's character offsets, and
 * applyStylesAt styles those ranges. The offsets live in per-node maps, so buildSpans must run
 * before applyStylesAt for the same time, and two getCues calls on one tree must not overlap.
 * getTimes lists the times at which the output can change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TtmlNode {
    /**
     * Marks a node without a region of its own; such a node uses the region handed down from
     * above. The same constant is also the replacement text for marked ranges in trimWhitespace.
     */
    private static final String ANONYMOUS_REGION_ID = "";
    private static final String BR = "br";
    /**
     * Null until the first addChild call; getChild and getChildCount treat null as having no
     * children.
     */
    public List children;
    public final String imageId;
    public final TtmlStyle style;
    public final String[] styleIds;
    public final String tag;
    public final boolean hasText;
    public final long startTime;
    public final long endTime;
    public final String regionId;
    /**
     * Keyed by region id, these hold the length of that region's text just before and just after
     * this node's output in the latest buildSpans call. applyStylesAt turns each pair into the
     * character range to style.
     */
    public final HashMap startOffsets;
    public final HashMap endOffsets;
    public final String text;
    public final TtmlNode parent;

    public TtmlNode(String tag, String text, long startTime, long endTime, TtmlStyle style, String[] styleIds, String regionId, String imageId, TtmlNode parent) {
        this.tag = tag;
        this.text = text;
        this.imageId = imageId;
        this.style = style;
        this.styleIds = styleIds;
        // hasText is true whenever text is non-null. createContainer passes null, and createText
        // passes normalized text.
        this.hasText = text != null;
        this.startTime = startTime;
        this.endTime = endTime;
        // regionId must not be null; Guava's checkNotNull throws NullPointerException otherwise.
        this.regionId = (String) Preconditions.checkNotNull(regionId);
        this.parent = parent;
        this.startOffsets = new HashMap();
        this.endOffsets = new HashMap();
    }

    public static TtmlNode createContainer(String tag, long startTime, long endTime, TtmlStyle style, String[] styleIds, String regionId, String imageId, TtmlNode parent) {
        return new TtmlNode(tag, null, startTime, endTime, style, styleIds, regionId, imageId, parent);
    }

    public static TtmlNode createText(String text) {
        // Text nodes have no tag, style, image or parent, and use the anonymous region. Start and
        // end are set to the sentinel that isActive treats as an open bound, so a text node is
        // active at every time, and its ancestors decide visibility.
        return new TtmlNode(null, TtmlUtil.normalizeText(text), -9223372036854775807L, -9223372036854775807L, null, null, ANONYMOUS_REGION_ID, null, null);
    }

    /**
     * Styles characters [start, end) of the cue's text with the style resolved from this node's
     * style, style ids and styleMap. Shear, text alignment and multi-row alignment are set on the
     * whole cue builder, so they are copied only from p elements.
     */
    public final void applyStyle(Map styleMap, Cue.CueBuilder cueBuilder, int start, int end, int verticalType) {
        TtmlStyle resolvedStyle = TtmlUtil.resolveStyle(this.style, getStyleIds(), styleMap);
        SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) cueBuilder.getText();
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
            cueBuilder.setText(spannableStringBuilder);
        }
        if (resolvedStyle != null) {
            TtmlUtil.applyStylesToSpan(spannableStringBuilder, start, end, resolvedStyle, this.parent, styleMap, verticalType);
            if ("p".equals(this.tag)) {
                // Float.MAX_VALUE is treated as no shear set. Otherwise the percentage maps
                // linearly onto degrees with the sign flipped: 50 gives 50 * -90 / 100 = -45
                // degrees, and -100 gives 90.
                if (resolvedStyle.getShearPercentage() != Float.MAX_VALUE) {
                    cueBuilder.setShearDegrees((resolvedStyle.getShearPercentage() * (-90.0f)) / 100.0f);
                }
                if (resolvedStyle.getTextAlign() != null) {
                    cueBuilder.setTextAlignment(resolvedStyle.getTextAlign());
                }
                if (resolvedStyle.getMultiRowAlign() != null) {
                    cueBuilder.setMultiRowAlignment(resolvedStyle.getMultiRowAlign());
                }
            }
        }
    }

    /**
     * Second pass of getCues. An inactive node skips itself and its whole subtree, matching
     * buildSpans, which records no offsets for inactive nodes.
     */
    public final void applyStylesAt(long timeUs, Map styleMap, Map regionMap, String inheritedRegion, Map regionOutputs) {
        int startOffset;
        if (isActive(timeUs)) {
            // The resolved region is used for the vertical-type lookup and is passed to the
            // children as their inherited region.
            String resolvedRegion = ANONYMOUS_REGION_ID.equals(this.regionId) ? inheritedRegion : this.regionId;
            // Only regions present when the node finished are styled. A region first created by
            // this node's output has no start entry and counts from 0. For example, region r with
            // start 5 and end 12 styles characters 5 to 11.
            for (Map.Entry entry : (Set<Map.Entry>) this.endOffsets.entrySet()) {
                String outputRegion = (String) entry.getKey();
                if (this.startOffsets.containsKey(outputRegion)) {
                    startOffset = ((Integer) this.startOffsets.get(outputRegion)).intValue();
                } else {
                    startOffset = 0;
                }
                int endOffset = ((Integer) entry.getValue()).intValue();
                // Equal offsets mean the node added nothing to that region, so nothing is styled
                // there.
                if (startOffset != endOffset) {
                    // The cue builder comes from the output region, but the vertical type comes
                    // from this node's resolved region; checkNotNull throws if either map lacks
                    // the key.
                    applyStyle(styleMap, (Cue.CueBuilder) Preconditions.checkNotNull((Cue.CueBuilder) regionOutputs.get(outputRegion)), startOffset, endOffset, ((TtmlRegion) Preconditions.checkNotNull((TtmlRegion) regionMap.get(resolvedRegion))).verticalType);
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).applyStylesAt(timeUs, styleMap, regionMap, resolvedRegion, regionOutputs);
            }
        }
    }

    /**
     * First pass of getCues. It appends this subtree's text into per-region builders in
     * regionOutputs and creates builders on demand. Text and br contribute only when
     * descendsParagraph is true, that is, somewhere below a p; outside a paragraph they add
     * nothing.
     */
    public final void buildSpans(long timeUs, boolean descendsParagraph, String inheritedRegion, Map regionOutputs) {
        boolean childDescendsParagraph;
        // Cleared first so that nodes returning early, and inactive nodes, keep no offsets from an
        // earlier timestamp for applyStylesAt to reuse.
        this.startOffsets.clear();
        this.endOffsets.clear();
        // A metadata subtree produces no text and no offsets.
        if ("metadata".equals(this.tag)) {
            return;
        }
        if (!ANONYMOUS_REGION_ID.equals(this.regionId)) {
            inheritedRegion = this.regionId;
        }
        if (this.hasText && descendsParagraph) {
            getCueBuilder(inheritedRegion, regionOutputs).append(Preconditions.checkNotNull(this.text));
            return;
        }
        if (BR.equals(this.tag) && descendsParagraph) {
            getCueBuilder(inheritedRegion, regionOutputs).append('\n');
            return;
        }
        if (isActive(timeUs)) {
            // Snapshots every existing region's length before the children append; regions created
            // later get no start entry.
            for (Map.Entry entry : (Set<Map.Entry>) regionOutputs.entrySet()) {
                this.startOffsets.put((String) entry.getKey(), Integer.valueOf(Preconditions.checkNotNull(((Cue.CueBuilder) entry.getValue()).getText()).length()));
            }
            boolean equals = "p".equals(this.tag);
            for (int i = 0; i < getChildCount(); i++) {
                TtmlNode child = getChild(i);
                // Once inside a p, every descendant counts as paragraph content.
                if (descendsParagraph || equals) {
                    childDescendsParagraph = true;
                } else {
                    childDescendsParagraph = false;
                }
                child.buildSpans(timeUs, childDescendsParagraph, inheritedRegion, regionOutputs);
            }
            // endParagraph runs after all children and before the end offsets are taken, so
            // anything it adds to the builder falls inside this p's range.
            if (equals) {
                TtmlUtil.endParagraph(getCueBuilder(inheritedRegion, regionOutputs));
            }
            for (Map.Entry entry : (Set<Map.Entry>) regionOutputs.entrySet()) {
                this.endOffsets.put((String) entry.getKey(), Integer.valueOf(Preconditions.checkNotNull(((Cue.CueBuilder) entry.getValue()).getText()).length()));
            }
        }
    }

    /**
     * Collects (region, imageId) pairs for active div nodes that carry an image, without searching
     * below such a div. Only the node's own time window is checked, so the children of an inactive
     * node are still searched.
     */
    public final void collectImages(long timeUs, String inheritedRegion, List list) {
        if (!ANONYMOUS_REGION_ID.equals(this.regionId)) {
            inheritedRegion = this.regionId;
        }
        if (isActive(timeUs) && "div".equals(this.tag)) {
            String image = this.imageId;
            if (image != null) {
                list.add(new Pair(inheritedRegion, image));
                return;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).collectImages(timeUs, inheritedRegion, list);
        }
    }

    /**
     * Adds the start and end of every p, every div with an image and every node below a p,
     * skipping unset values. includeChildren becomes true below a p and stays true for the rest of
     * that subtree.
     */
    public final void collectTimes(TreeSet treeSet, boolean includeChildren) {
        boolean equals = "p".equals(this.tag);
        boolean isDiv = "div".equals(this.tag);
        if (includeChildren || equals || (isDiv && this.imageId != null)) {
            long start = this.startTime;
            if (start != -9223372036854775807L) {
                treeSet.add(Long.valueOf(start));
            }
            long end = this.endTime;
            if (end != -9223372036854775807L) {
                treeSet.add(Long.valueOf(end));
            }
        }
        if (this.children == null) {
            return;
        }
        for (int i = 0; i < this.children.size(); i++) {
            ((TtmlNode) this.children.get(i)).collectTimes(treeSet, equals || includeChildren);
        }
    }

    public void addChild(TtmlNode ttmlNode) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(ttmlNode);
    }

    /**
     * With no child list, this throws the same exception type that List.get throws for a bad
     * index.
     */
    public TtmlNode getChild(int i) {
        List list = this.children;
        if (list != null) {
            return (TtmlNode) list.get(i);
        }
        throw new IndexOutOfBoundsException();
    }

    public int getChildCount() {
        List list = this.children;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Builds every cue for timeUs: image cues first, in document order, then one text cue per
     * region in region-id order. The root's own regionId is the starting inherited region for all
     * three passes.
     */
    public List getCues(long timeUs, Map styleMap, Map regionMap, Map imageMap) {
        ArrayList images = new ArrayList();
        collectImages(timeUs, this.regionId, images);
        TreeMap treeMap = new TreeMap();
        // The TreeMap keeps regions sorted by id, which fixes the order of the text cues. The
        // three passes must run in this order, since applyStylesAt reads the offsets that
        // buildSpans records.
        buildSpans(timeUs, false, this.regionId, treeMap);
        applyStylesAt(timeUs, styleMap, regionMap, this.regionId, treeMap);
        ArrayList cues = new ArrayList();
        Iterator it = images.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String encodedImage = (String) imageMap.get(pair.second);
            // Image ids missing from imageMap are skipped rather than treated as an error.
            if (encodedImage == null) {
                continue;
            }
            // Flag 0 is Android's Base64.DEFAULT. If BitmapFactory cannot decode the bytes it
            // returns null, and that null goes into the cue as is.
            byte[] decode = Base64.decode(encodedImage, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            TtmlRegion ttmlRegion = (TtmlRegion) Preconditions.checkNotNull((TtmlRegion) regionMap.get(pair.first));
            // Image cues take position, line, line anchor, width, height and vertical type from
            // their region, with anchor and line type fixed at 0.
            cues.add(new Cue.CueBuilder().setBitmap(bitmap).setPosition(ttmlRegion.position).setPositionAnchor(0).setLine(ttmlRegion.line, 0).setLineAnchor(ttmlRegion.lineAnchor).setSize(ttmlRegion.width).setBitmapHeight(ttmlRegion.height).setVerticalType(ttmlRegion.verticalType).build());
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            TtmlRegion textRegion = (TtmlRegion) Preconditions.checkNotNull((TtmlRegion) regionMap.get(entry.getKey()));
            Cue.CueBuilder cueBuilder = (Cue.CueBuilder) entry.getValue();
            // Trimming runs after styling, so the spans set by applyStylesAt shift with the text
            // as characters are deleted.
            trimWhitespace((SpannableStringBuilder) Preconditions.checkNotNull(cueBuilder.getText()));
            cueBuilder.setLine(textRegion.line, textRegion.lineType);
            cueBuilder.setLineAnchor(textRegion.lineAnchor);
            cueBuilder.setPosition(textRegion.position);
            cueBuilder.setSize(textRegion.width);
            cueBuilder.setTextSize(textRegion.textSize, textRegion.textSizeType);
            cueBuilder.setVerticalType(textRegion.verticalType);
            cues.add(cueBuilder.build());
        }
        return cues;
    }

    /**
     * Returns the text builder for region and creates an empty cue builder on first use, so a
     * region enters the map only when something is written to it.
     */
    public static SpannableStringBuilder getCueBuilder(String region, Map map) {
        if (!map.containsKey(region)) {
            Cue.CueBuilder cueBuilder = new Cue.CueBuilder();
            cueBuilder.setText(new SpannableStringBuilder());
            map.put(region, cueBuilder);
        }
        return (SpannableStringBuilder) Preconditions.checkNotNull(((Cue.CueBuilder) map.get(region)).getText());
    }

    public String[] getStyleIds() {
        return this.styleIds;
    }

    /**
     * Returns the boundary times sorted ascending, with duplicates removed by the TreeSet. For
     * example, a p spanning 1000 to 3000 with a child starting at 2000 and no end gives {1000,
     * 2000, 3000}.
     */
    public long[] getTimes() {
        int i = 0;
        TreeSet treeSet = new TreeSet();
        collectTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        return times;
    }

    public boolean isActive(long timeUs) {
        long start = this.startTime;
        long end = this.endTime;
        // The window includes its start and excludes its end, and the sentinel opens that side.
        // For example, with start 1000 and end 2000, time 1000 is active and 2000 is not; with no
        // start and end 2000, every time before 2000 is active.
        return (start == -9223372036854775807L && end == -9223372036854775807L) || (start <= timeUs && end == -9223372036854775807L) || ((start == -9223372036854775807L && timeUs < end) || (start <= timeUs && timeUs < end));
    }

    /**
     * Normalizes a region's text in place. It replaces MarkerSpan ranges, collapses runs of
     * spaces, strips spaces at the start, after and before newlines and at the end, then drops one
     * trailing newline.
     */
    public static void trimWhitespace(SpannableStringBuilder spannableStringBuilder) {
        int i = 0;
        for (MarkerSpan markerSpan : (MarkerSpan[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), MarkerSpan.class)) {
            spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(markerSpan), spannableStringBuilder.getSpanEnd(markerSpan), ANONYMOUS_REGION_ID);
        }
        // Collapse each run of spaces into a single space
        int position = 0;
        while (position < spannableStringBuilder.length()) {
            // For "a   b", position 1 gives runStart 2, runEnd 4 and extraSpaces 2, so delete(1,
            // 3) leaves "a b"; the last space of each run is the one kept.
            if (spannableStringBuilder.charAt(position) == ' ') {
                int runStart = position + 1;
                int runEnd = runStart;
                for (int scan = runStart; scan < spannableStringBuilder.length() && spannableStringBuilder.charAt(scan) == ' '; scan++) {
                    runEnd++;
                }
                int extraSpaces = runEnd - runStart;
                if (extraSpaces > 0) {
                    spannableStringBuilder.delete(position, position + extraSpaces);
                }
            }
            position++;
        }
        // Runs are already collapsed, so at most one leading space remains here.
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
            spannableStringBuilder.delete(0, 1);
        }
        int lineIndex = 0;
        // Removes a space directly after each newline; the length is read again on each check
        // because deletes shrink the text.
        while (lineIndex < spannableStringBuilder.length() - 1) {
            if (spannableStringBuilder.charAt(lineIndex) == '\n') {
                int next = lineIndex + 1;
                if (spannableStringBuilder.charAt(next) == ' ') {
                    spannableStringBuilder.delete(next, lineIndex + 2);
                }
            }
            lineIndex++;
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }
        // Removes a space directly before a newline, reusing i from the top of the method, which
        // is still 0.
        while (i < spannableStringBuilder.length() - 1) {
            if (spannableStringBuilder.charAt(i) == ' ') {
                int next = i + 1;
                if (spannableStringBuilder.charAt(next) == '\n') {
                    spannableStringBuilder.delete(i, next);
                }
            }
            i++;
        }
        // Only one trailing newline is removed; any newline before it stays.
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }
    }
}
