/*
 * Identifies a package by its name, an optional process name and a signature value, and serves as
 * an equality key. equals and hashCode look only at those three fields; the SigningInfo is stored
 * but ignored by both. The secondary constructor derives the signature value from the SigningInfo
 * through yd7.g.a.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.pm.SigningInfo;
import android.os.Build;

public final class PackageKey {

    public static final Factory FACTORY = new Factory(null);
    public final String packageName;
    public final String processName;

    public SigningInfo signingInfo;

    public final yd7 signatureInfo;

    /**
     * On API 28 and above a null signingInfo is rejected; below 28 it is never stored and the
     * field stays null. An empty packageName throws IllegalArgumentException.
     */
    public PackageKey(String packageName, String processName, yd7 signatureInfo, SigningInfo signingInfo) {
        this.packageName = packageName;
        this.processName = processName;
        this.signatureInfo = signatureInfo;
        if (Build.VERSION.SDK_INT >= 28) {
            // Throws if signingInfo is null.
            signingInfo.getClass();
            this.signingInfo = signingInfo;
        }
        if (packageName.isEmpty()) {
            Intrinsics.throwIllegalArgument("packageName must not be empty");
            throw null;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PackageKey) {
            PackageKey packageKey = (PackageKey) obj;
            return Intrinsics.areEqual(this.packageName, packageKey.packageName) && Intrinsics.areEqual(this.processName, packageKey.processName) && Intrinsics.areEqual(this.signatureInfo, packageKey.signatureInfo);
        }
        return false;
    }

    /**
     * Example: a packageName hash of 10, a null processName and a signature hash of 5 give (10*31
     * + 0)*31 + 5 = 9615.
     */
    public final int hashCode() {
        int hashCode = this.packageName.hashCode() * 31;
        String processName = this.processName;
        return this.signatureInfo.hashCode() + ((hashCode + (processName != null ? processName.hashCode() : 0)) * 31);
    }

    public PackageKey(String packageName, SigningInfo signingInfo, String processName) {
        this(packageName, processName, yd7.g.a(signingInfo), signingInfo);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Simply forwards to the three-argument constructor.
         */
        public final PackageKey create(String packageName, SigningInfo signingInfo, String processName) {
            return new PackageKey(packageName, signingInfo, processName);
        }

        public Factory() {
        }
    }
}
