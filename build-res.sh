#!/bin/sh
# AARs + Android resources for the Maven build, with Debian's aapt (Android 10's aapt1).
# Usage: sh build-res.sh <project dir> <target dir>   (maven-antrun-plugin runs it in generate-sources)
# Needs: apt-get update && apt-get install -y aapt android-framework-res   (and a JDK: jar, javac)
# In:  <target>/aar/main/*.aar, <target>/aar/test/*.aar (copied there by maven-dependency-plugin),
#      src/main/AndroidManifest.xml, src/main/res, stubs/res (the stand-ins' resources), src/main/assets (optional)
# Out: <target>/classes, <target>/test-classes  <- each AAR's classes.jar (and libs/*.jar), unzipped
#      <target>/resources.ap_                      compiled resources (Robolectric binary resources mode)
#      <target>/generated-sources/aapt/**/R.java   R for the app package and every library package
#                                                  (one id table), compiled into <target>/classes
#      <target>/test-classes/com/android/tools/test_config.properties
set -eu
P=$(cd "${1:-.}" && pwd)
T=$(mkdir -p "${2:-$P/target}" && cd "${2:-$P/target}" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$P/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
APK=$T/resources.ap_
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "build-res.sh: needs Debian's aapt: apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

# aapt1 does not take some newer library XML: rewrite the unpacked copies
#  - <id name="x"/>  -> <item type="id" name="x"/>       (lifecycle 2.3, savedstate 1.1)
#  - format="..." on android: attrs in declare-styleable  (constraintlayout 2.1)
#  - res/*-v31 that refer to @android:color/system_* (Android 12, not in Debian's framework-res): dropped (material 1.6)
#  - a percent <dimen>x%</dimen> -> <item type="dimen" format="fraction" ...>x%</item>  (material 1.6)
aapt1_fixups() { # $1 = unpacked aar dir
  [ -d "$1/res" ] || return 0
  if grep -rqs '@android:color/system_' "$1"/res/values-v31; then rm -rf "$1"/res/*-v31; fi
  find "$1/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id \([^>]*\)\/>/<item type="id" \1\/>/g' \
    -e 's/<attr format="[^"]*" name="\(android:[^"]*\)"/<attr name="\1"/g' \
    -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' \
    -e 's/<dimen \(name="[^"]*"\)>\([0-9.]*%\)<\/dimen>/<item type="dimen" format="fraction" \1>\2<\/item>/g' {} +
}

x() { # unzip $1 into dir $2 (unzip is much faster than a JVM per jar; jar is the fallback)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

# 1. unzip each new AAR into aar/<scope>/<name>/ and its classes into target/classes or target/test-classes
unpack() { # $1 = dir of .aar files, $2 = class output dir
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=${a%.aar}
    if [ -d "$d" ] && [ ! "$a" -nt "$d" ]; then continue; fi
    rm -rf "$d"; mkdir -p "$d"
    x "$a" "$d"
    aapt1_fixups "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$2"; fi
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

# 2. aapt, when the manifest, res/, assets/ or the AARs changed
ASSETS=""; [ -d "$P/src/main/assets" ] && ASSETS=$P/src/main/assets
STUBRES=""; [ -d "$P/stubs/res" ] && STUBRES=$P/stubs/res
pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
APP_PKG=$(pkg_of "$MANIFEST")
R_CLASS=$T/classes/$(echo "$APP_PKG" | tr . /)/R.class
# shellcheck disable=SC2086
if [ -f "$APK" ] && [ -f "$R_CLASS" ] &&
   [ -z "$(find "$MANIFEST" "$P/src/main/res" $STUBRES "$T/aar/main" $ASSETS -newer "$APK" | head -n 1)" ]; then
  echo "build-res.sh: resources up to date"
else
  # app res first (the first -S wins), then each library's res as an overlay;
  # --extra-packages: every library package gets an R with the same ids as the app's R
  LIBS="${STUBRES:+-S $STUBRES}"; EXTRA=""
  for d in "$T"/aar/main/*/; do
    d=${d%/}
    if [ -d "$d/res" ]; then LIBS="$LIBS -S $d/res"; fi
    if [ -f "$d/AndroidManifest.xml" ]; then EXTRA="$EXTRA $(pkg_of "$d/AndroidManifest.xml")"; fi
  done
  # the stand-ins in stubs/ read their resources through R classes of their own packages
  if [ -n "$STUBRES" ]; then EXTRA="$EXTRA com.ahzy.base com.ahzy.common"; fi
  # shellcheck disable=SC2086
  EXTRA=$(printf '%s\n' $EXTRA | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
  # aapt1 can't resolve a forward "@id/x" (x made by "@+id/x" further down the same file):
  # declare every "@+id/" name in a generated values file, added as the last res dir
  IDS=$T/generated-res/aapt1-ids
  mkdir -p "$IDS/values"
  # shellcheck disable=SC2086
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$P/src/main/res" $(echo "$LIBS" | sed 's/-S //g') | sort -u |
      sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'
    echo '</resources>'; } > "$IDS/values/ids.xml"

  rm -rf "$GEN"; mkdir -p "$GEN"
  # shellcheck disable=SC2086
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" -I "$FW" -S "$P/src/main/res" $LIBS -S "$IDS" ${ASSETS:+-A "$ASSETS"} \
    -J "$GEN" --extra-packages "$EXTRA" -F "$APK.tmp"
  # R.java is ~3 MB per package (every id, 50+ packages): compile it here once per resource change
  # rather than have kotlinc and javac parse it on every build; the code finds R on the class path
  find "$GEN" -name R.java > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
  mv "$APK.tmp" "$APK"
  echo "build-res.sh: $APK, R for $APP_PKG and $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
fi

# 3. Robolectric (binary resources mode) finds the app through this file on the test class path
#    (4.18.1 reads these three keys; assets go inside the resources apk through aapt -A)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
