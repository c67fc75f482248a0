#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) for Robolectric.
# Called from Maven (exec-maven-plugin, phase generate-sources) as:
#   android-res.sh <basedir> <build dir> <app package> <framework-res.apk>
# Inputs : <build>/aar-files/{main,test}/*.aar  (maven-dependency-plugin:copy-dependencies)
# Outputs: <build>/classes, <build>/test-classes  (contents of each AAR's classes.jar + libs/*.jar)
#          <build>/generated-sources/r           (R.java for the app and every AAR package with resources)
#          <build>/resources.ap_                 (compiled resources + manifest)
#          <build>/test-classes/com/android/tools/test_config.properties (tells Robolectric where they are)
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; FRAMEWORK=$4
AARS=$OUT/aars; RES=$OUT/aar-res; GEN=$OUT/generated-sources/r
rm -rf "$AARS" "$RES" "$GEN" "$OUT/app-res"; mkdir -p "$AARS" "$RES" "$GEN" "$OUT/classes" "$OUT/test-classes"

# 1. unpack AARs; classes.jar (+ libs/*.jar) go straight into the output dirs, so that
#    kotlinc/javac see them (the output dir is always on the compile classpath) and tests run with them.
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  for aar in "$OUT"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); mkdir -p "$AARS/$n"
    unzip -qo "$aar" -d "$AARS/$n"
    for j in "$AARS/$n"/classes.jar "$AARS/$n"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
  done
  rm -f "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA "$dest"/module-info.class
done

# 3. app res: aapt v1 has no 'navigation' resource type -> compile res/navigation as res/xml
cp -r "$BASE/src/main/res" "$OUT/app-res"
if [ -d "$OUT/app-res/navigation" ]; then
  mkdir -p "$OUT/app-res/xml"; mv "$OUT/app-res/navigation"/* "$OUT/app-res/xml/"; rmdir "$OUT/app-res/navigation"
  grep -rl '@navigation/' "$OUT/app-res" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# the committed R classes keep their ids: pin every resource they name that the app defines
python3 "$BASE/tools/pin-res.py" "$BASE" "$OUT/app-res"

# 2. copy library res/ and make it digestible for aapt v1 (AAPT2-only syntax):
#    a) <id name="x"/>                      -> <item type="id" name="x"/>
#    b) <attr format=".." name="android:x"> -> <attr name="android:x">  (re-declaring a framework attr)
#    c) <macro name="m">V</macro>            -> removed; every @macro/m replaced by V
#    f) <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
#    d) values-v31+/color-v31+ etc. dropped only if they reference API 30+ framework symbols (see below)
for d in "$AARS"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$RES/$n"; fi
done
MACROS=$OUT/macros.sed; : > "$MACROS"
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$RES" 2>/dev/null | sort -u | \
  sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' | \
  while IFS=$'\t' read -r name val; do
    val=${val//\\/\\\\}; val=${val//&/\\&}; val=${val//|/\\|}
    printf 's|@macro/%s\\([^A-Za-z0-9_.]\\)|%s\\1|g\ns|@macro/%s$|%s|g\n' "$name" "$val" "$name" "$val"
  done > "$MACROS"
find "$RES" -name '*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<macro name="[^"]+">[^<]*</macro>##g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
find "$RES" -name '*.xml' -print0 | xargs -0 grep -l '@macro/' | xargs -r sed -i -f "$MACROS" -f "$MACROS"
# framework attributes newer than the API-29 framework-res.apk that aapt v1 links against:
#    g) <attr name="android:X"/> in a declare-styleable -> local <attr name="android_X" .../>, so that the
#       R.styleable.<S>_android_X field that library code reads still exists (value is never set);
#       android:X="..." attributes and <item name="android:X"> style items are removed.
NEWER_ATTRS=$(sed -n 's/^#.*//;/./p' "$BASE/tools/api30plus-attrs.txt" | paste -sd'|' -)
if [ -n "$NEWER_ATTRS" ]; then
  find "$RES" -name '*.xml' -print0 | xargs -0 sed -i -E \
    -e "s#<attr name=\"android:($NEWER_ATTRS)\"[[:space:]]*/>#<attr name=\"android_\\1\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>#g" \
    -e "s#[[:space:]]android:($NEWER_ATTRS)=\"[^\"]*\"##g" \
    -e "s#<item name=\"android:($NEWER_ATTRS)\">[^<]*</item>##g"
fi
# e) attribute values "@id/x" in layouts/xml (forward references, legal in aapt2) -> "@+id/x"
find "$RES" "$OUT/app-res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 sed -i 's#="@id/#="@+id/#g'
# resource qualifiers for API 31+ use framework resources aapt v1 does not know: drop those folders
find "$RES" -mindepth 2 -maxdepth 2 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +

# 3b. assets: the app's own, plus model-viewer.min.js from the npm package @google/model-viewer
#     (the 3D viewer's script, not committed; npm's cache keeps it for later builds)
ASSETS=$OUT/app-assets; MV=4.4.0
rm -rf "$ASSETS"; mkdir -p "$ASSETS/model-viewer" "$OUT/npm"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$ASSETS/"; fi
if [ ! -f "$OUT/npm/google-model-viewer-$MV.tgz" ]; then
  (cd "$OUT/npm" && npm pack --prefer-offline --silent "@google/model-viewer@$MV" >/dev/null)
fi
tar xzf "$OUT/npm/google-model-viewer-$MV.tgz" -C "$ASSETS/model-viewer" --strip-components=2 package/dist/model-viewer.min.js

# 4. aapt: app res first (highest priority), libraries as overlays in sorted order
S=(); for r in $(ls "$RES" | sort); do S+=(-S "$RES/$r"); done
PKGS=$(for d in "$AARS"/*/; do [ -s "$d/R.txt" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done | sort -u | grep -vx "$PKG" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$OUT/app-res" "${S[@]}" \
  -A "$ASSETS" -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" --extra-packages "$PKGS"
# the project commits these R classes itself (src/main/java)
rm -f "$GEN/com/fenridex/fenridex_app/R.java" "$GEN/androidx/lifecycle/runtime/R.java" "$GEN/coil/base/R.java"

# 5. tell Robolectric where the compiled resources and manifest are
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
