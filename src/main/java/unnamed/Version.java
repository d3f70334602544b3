/*
 * Represents a major.minor.patch version with an optional pre-release suffix. Ordering packs the
 * three numbers into one BigInteger that is built on first use and cached, so comparison, equality
 * and hashing all ignore the suffix. Companion.parse creates instances from strings and returns
 * null when the text does not match. Static constants hold 0.0.0, 0.1.0 and 1.0.0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Version implements Comparable {
    public static final Companion Companion = new Companion(null);
    public static final Version zero;
    public static final Version minorOnly;
    public static final Version one;
    public static final Version defaultVersion;
    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final Lazy lazyValue;

    public static BigInteger toBigInteger(Version version) {
        // Puts major 64 bits and minor 32 bits above patch, so 1.2.3 becomes 2^64 + 2·2^32 + 3;
        // for non-negative parts, a larger major outranks any minor or patch.
        BigInteger value = BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
        return value;
    }

    public Version(int major, int minor, int patch, String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(major, minor, patch, str);
    }

    public Version(int major, int minor, int patch, String str) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = str;

        // Deferred, so the BigInteger is built only the first time the version is compared.
        this.lazyValue = LazyKt.lazy(() -> {
            return Version.toBigInteger(this);
        });
    }

    public static final Version getMinorOnly() {
        return minorOnly;
    }

    public final BigInteger getComparable() {
        return (BigInteger) this.lazyValue.getValue();
    }

    public int compareVersion(Version version) {
        return this.getComparable().compareTo(version.getComparable());
    }

    @Override // java.lang.Comparable
    public int compareTo(Object other) {
        // A non-Version argument causes a ClassCastException.
        return this.compareVersion((Version) other);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (!(other instanceof Version)) {
            return false;
        }
        // The pre-release is ignored, so 1.2.3-beta equals 1.2.3; this agrees with compareTo and
        // hashCode.
        return this.major == ((Version) other).major && this.minor == ((Version) other).minor && this.patch == ((Version) other).patch;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = result * 31 + this.major;
        result = result * 31 + this.minor;
        result = result * 31 + this.patch;
        
        return result;
    }

    @Override
    public String toString() {
        // Gives "1.2.3" when the pre-release is empty and "1.2.3-beta" otherwise.
        String suffix = !StringUtils2.isEmpty(this.preRelease) ? "-" + this.preRelease : "";
        return this.major + "." + this.minor + "." + this.patch + suffix;
    }

    // Companion object methods
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns 0.1.0; the defaultVersion constant holds 1.0.0.
         */
        public final Version getDefault() {
            return Version.getMinorOnly();
        }

        public final Version parse(String str) {
            if (str != null && !StringUtils2.isEmpty(str)) {
                // All three numbers are required and the "-suffix" is optional: "1.2.3-rc1"
                // parses, while "1.2" and "v1.2.3" return null. The pattern is compiled again on
                // every call.
                Pattern compile = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");
                Matcher matcher = compile.matcher(str);
                Matcher m = matcher.matches() ? matcher : null;
                if (m != null) {
                    String group1 = m.group(1);
                    String group2 = m.group(2);
                    String group3 = m.group(3);
                    String group4 = m.group(4);
                    if (group1 != null && group2 != null && group3 != null) {
                        // A missing suffix becomes ""; a number too large for an int makes
                        // Integer.parseInt throw NumberFormatException.
                        return new Version(Integer.parseInt(group1), Integer.parseInt(group2), Integer.parseInt(group3), group4 == null ? "" : group4, null);
                    }
                }
            }
            return null;
        }
    }

    static {
        zero = new Version(0, 0, 0, "");
        minorOnly = new Version(0, 1, 0, "");
        one = new Version(1, 0, 0, "");
        defaultVersion = one;
    }
}
