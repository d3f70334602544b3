package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses iTunes gapless information.
 */
public final class ItunesGaplessInfo {

    /**
     * A leading space, one skipped group of eight hex digits, then the delay and padding as eight
     * hex digits each. The ^ anchor makes find() match only at the start.
     */
    public static final Pattern SMPB_PATTERN =
            Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    /**
     * Encoder delay.
     */
    public int encoderDelay = -1;

    /**
     * Encoder padding.
     */
    public int encoderPadding = -1;

    /**
     * Returns whether both gapless values have been set.
     */
    public boolean hasGaplessInfo() {
        return encoderDelay != -1 && encoderPadding != -1;
    }

    /**
     * Reads gapless information from a "iTunSMPB" comment, as included in metadata of iTunes files.
     *
     * @param data The comment to parse gapless information from.
     * @return Whether gapless information was successfully parsed.
     */
    public final boolean parseSmpb(String data) {
        Matcher matcher = SMPB_PATTERN.matcher(data);
        if (!matcher.find()) {
            return false;
        }

        int encoderDelay;
        int encoderPadding;
        try {
            // Eight hex digits can exceed int range. Anything above 7FFFFFFF throws
            // NumberFormatException and returns false.
            encoderDelay =
                    Integer.parseInt(
                            (String) NullUtils.notNull(matcher.group(1)), 16);
            encoderPadding =
                    Integer.parseInt(
                            (String) NullUtils.notNull(matcher.group(2)), 16);
        } catch (NumberFormatException e) {
            return false;
        }
        // When both values are zero, nothing is stored and the fields keep their previous values,
        // -1 initially.
        if (encoderDelay > 0 || encoderPadding > 0) {
            this.encoderDelay = encoderDelay;
            this.encoderPadding = encoderPadding;
            return true;
        }
        return false;
    }

    /**
     * Reads gapless information from "iTunSMPB" entries and "com.apple.iTunes" freeform
     * "iTunSMPB" entries, if any.
     *
     * @return Whether gapless information was successfully parsed.
     */
    public boolean readGaplessInfo(EntryList list) {
        // Plain iTunSMPB entries are tried before the freeform ones. The first entry that parses
        // wins.
        Iterator<UserTextMetadata> iep = list.findAll(UserTextMetadata.class,
                (Predicate<UserTextMetadata>) ov -> ov.description.equals("iTunSMPB")).iterator();
        while (iep.hasNext()) {
            if (parseSmpb(iep.next().value)) {
                return true;
            }
        }
        Iterator<FreeformMetadata> fi = list.findAll(FreeformMetadata.class,
                (Predicate<FreeformMetadata>) sp -> sp.owner.equals("com.apple.iTunes") && sp.description.equals("iTunSMPB")).iterator();
        while (fi.hasNext()) {
            if (parseSmpb(fi.next().value)) {
                return true;
            }
        }
        return false;
    }

}
