#!/bin/bash
# Android steps Maven can't do itself; run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aar/{main,test}.
#  0. src/main/java less the files listed in build-excludes.txt -> target/app-src (hard links)
#  1. each AAR's classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test)
#  2. aapt (Debian, v1): R.java for the app package and every library package, same ids,
#     from src/main/res + all AAR res/ dirs, and the binary resource APK Robolectric loads
#  3. target/test-classes/com/android/tools/test_config.properties pointing Robolectric at them
set -euo pipefail
cd "$(dirname "$0")"
APP_PACKAGE=com.dorritor.sg.catalogue        # the R class package (namespace)
MANIFEST=src/main/AndroidManifest.xml
T=target
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}  # Debian android-framework-res, API 29

# -- 0. the sources in the build ---------------------------------------------------------------
rm -rf $T/app-src; mkdir -p $T/app-src
comm -23 <(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | LC_ALL=C sort) \
         <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' build-excludes.txt | LC_ALL=C sort) \
  | (cd src/main/java && xargs -r -d '\n' cp --parents -l -t "$OLDPWD/$T/app-src")

# -- 1. AAR contents ------------------------------------------------------------------------
unz() { unzip -qqo "$@" >/dev/null 2>&1 || [ $? -eq 11 ]; }   # 11: an optional entry is absent
explode() { # $1 = target/aar/main|test, $2 = classes dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unz "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d"
      [ ! -d "$d/res" ] || FRESH+=("$d/res")
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$j" ] || unz "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$2"
    done
  done
}
FRESH=()
explode $T/aar/main $T/classes
explode $T/aar/test $T/test-classes
if [ ${#FRESH[@]} -gt 0 ]; then
  python3 aapt1-fix.py --framework "$FRAMEWORK" "${FRESH[@]}"   # AAPT2-only syntax -> aapt v1; drop res-vNN > API 29
  # all AAR classes share one directory: a class in two AARs would silently overwrite the other
  dups=$(for j in $T/aar/*/*/classes.jar $T/aar/*/*/libs/*.jar; do [ ! -f "$j" ] || unzip -Z1 "$j"; done \
         | grep -E '\.class$|\.kotlin_module$' | sort | uniq -d | head -5)
  [ -z "$dups" ] || echo "android-res: WARNING: in more than one AAR: $dups" >&2
fi

# -- 2. aapt ---------------------------------------------------------------------------------
# aapt -I: Debian's framework-res.apk (Android 10); aapt1-fix.py --framework left out the library
# resources it can't link (qualifier folders -v30 and up) and renamed styleable android:lStar & co.

# library res dirs in the pom's order (dependents before their dependencies = Gradle's overlay priority)
RES_ARGS=(); PKGS=()
while read -r g a v; do
  d=$T/aar/main/$g.$a-$v
  [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ] || RES_ARGS+=(-S "$d/res")
  # an R class for every AAR whose code may use one: own resources or a non-empty R.txt
  [ -s "$d/R.txt" ] || [ -d "$d/res" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -z "$p" ] || [ "$p" = "$APP_PACKAGE" ] || PKGS+=("$p")
done < <(grep -v '<scope>test</scope>' pom.xml | sed -n 's|.*<groupId>\([^<]*\)</groupId><artifactId>\([^<]*\)</artifactId><version>\([^<]*\)</version><type>aar</type>.*|\1 \2 \3|p')

# the app's own res/ goes through the same fixes, on a copy
rm -rf $T/android/res; mkdir -p $T/android; cp -r src/main/res $T/android/res; python3 aapt1-fix.py $T/android/res

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN" $T/android
ASSETS=(); [ ! -d src/main/assets ] || ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay "${ASSETS[@]}" \
  -M "$MANIFEST" -S $T/android/res "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" \
  --min-sdk-version 21 --target-sdk-version 34 \
  -F $T/android/resources.ap_ > $T/android/aapt.log 2>&1 || { cat $T/android/aapt.log; exit 1; }
# Library R classes (androidx.appcompat.R, com.google.android.material.R, ...): aapt's
# --extra-packages would write a full 2.8 MB copy per package (~60 of them); instead each library
# R.<type> extends the app's R.<type>, so the same static ids resolve through the superclass
# (the JVM's field lookup walks superclasses; javac/kotlinc accept Lib.R.id.x as well).
APP_R=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

# -- 3. Robolectric's build-system API ---------------------------------------------------------
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res: $(find $T/app-src -type f | wc -l) source files, $(ls $T/aar/main/*.aar | wc -l) AARs, ${#PKGS[@]} R packages, $(find "$GEN" -name R.java | wc -l) R.java"
