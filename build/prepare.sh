#!/usr/bin/env bash
# Prepares what Maven can't: the source set, the unpacked AARs and the Android resources (R classes, resources.ap_).
# Called by pom.xml (antrun, generate-sources) from the project root; $1 = framework-res.apk for aapt, $2 = the build directory.
set -euo pipefail
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=$(realpath -m "${2:-target}")
mkdir -p $T/src $T/aar $T/classes $T/generated-sources/r

# 1. Sources: src/main/java less the files that build/excluded-sources.txt names (one path per line, relative to src/main/java).
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
(grep -v '^#' build/excluded-sources.txt || true) | sed '/^$/d' | sort -u > $T/excluded.txt
comm -23 $T/all-sources.txt $T/excluded.txt > $T/sources.txt
(cd "$T/src" && find . -type f | sed 's|^\./||' | sort) > $T/present.txt
comm -23 $T/present.txt $T/sources.txt | (cd "$T/src" && xargs -r rm -f)
(cd src/main/java && xargs -r -a "$T/sources.txt" cp -u --parents -t "$T/src")

# 2. AARs: unpack each one (and forget those no longer used), and its classes into target/classes (Kotlin needs the jars' META-INF/*.kotlin_module too).
for d in $T/aar/*/; do [ -d "$d" ] && [ ! -e "$T/aar-files/$(basename "$d").aar" ] && rm -rf "$d" && rm -f $T/aapt.stamp; done
for f in $T/aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qq -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    # aapt 1 rejects what aapt2 accepts: <id name=.../> without a type in values, format= on android: attrs in styleables,
    # forward @id/ references inside a layout.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|(<attr name="android:[^"]*")\s+format="[^"]*"|\1|g' \
        -e 's|<attr\s+format="[^"]*"\s+(name="android:[^"]*")|<attr \1|g' {} +
      find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's|"@id/|"@+id/|g' {} +
      # android:lStar (API 31) is unknown to the API 29 framework-res: colours drop it, styleables keep the app's lStar
      find "$d/res" -name '*.xml' -exec sed -i -E -e 's|\s+android:lStar="[^"]*"||g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
    fi
    touch "$d"
  fi
done

# Test-only AARs (Robolectric's androidx.test): their classes go to target/test-classes.
mkdir -p $T/test-classes
for f in $T/aar-test-files/*.aar; do
  n=$(basename "$f"); [ -e "$f" ] && [ ! -e "$T/aar-files/$n" ] || continue
  if [ ! -e "$T/test-classes/.$n" ]; then
    unzip -qq -o -p "$f" classes.jar > $T/test-aar.jar && unzip -qq -o $T/test-aar.jar -d $T/test-classes -x 'META-INF/MANIFEST.MF' || true
    touch "$T/test-classes/.$n"
  fi
done

# 3. Resources: the app's res first so it wins, then each AAR's res; R for the app and for each AAR package.
pkgs=""; resdirs=""
for d in $T/aar/*/; do
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
  [ -d "$d/res" ] && resdirs="$resdirs -S $d/res"
done
extra=$( (grep -v '^#' build/r-packages.txt || true) | sed '/^$/d' | tr '\n' ':')
pkgs="${pkgs#:}:${extra%:}"; pkgs="${pkgs%:}"
stamp=$T/aapt.stamp
if [ ! -e $stamp ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml build/r-packages.txt $T/aar -newer $stamp -print -quit 2>/dev/null)" ]; then
  rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res $resdirs --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
  # generated R files carry huge javadoc; javac is twice as fast without it
  find $T/generated-sources/r -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +
  # androidx.core's classes read ColorStateListItem_android_lStar: let it read the app's lStar slot
  find $T/generated-sources/r -name R.java -exec perl -pi -e 's#^(\s*public static (?:final )?int ColorStateListItem_)lStar(\s*=\s*\d+;)#$1lStar$2\n$1android_lStar$2#' {} +
  touch $stamp
fi
