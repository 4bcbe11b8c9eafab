#!/bin/bash
# tools/android-res.sh CLASSPATH — compile the app's and its libraries' Android resources.
#
# Run by exec-maven-plugin (generate-sources) with the compile class path. Every class-path
# jar that has an .aar beside it in the local repository (the shims of tools/aar-shim.sh) is
# an Android library: its res/ and package name are taken from that .aar. Then Debian's
# aapt (v1, framework API 29) links app + library resources against framework-res.apk into
#   target/generated-sources/r/**/R.java   R for the app package and each library package
#   target/android-res/resources.ap_       the binary resource APK that Robolectric loads
#   target/test-classes/com/android/tools/test_config.properties   tells Robolectric where
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
OUT=$ROOT/target/android-res
GEN=$ROOT/target/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
APP_RES=$ROOT/src/main/res
command -v aapt >/dev/null || { echo "android-res: aapt missing (apt-get install aapt android-framework-res)"; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing (apt-get install android-framework-res)"; exit 1; }

# R classes of the project's other packages (kz.lanvifen.foryou.impl.R, ...): the app's R under their
# names; the three hand-written R.java files of the tree stay as they are (public.xml pins their ids)
own_r=$(grep -RhoE '(^import |[^.a-zA-Z0-9_])([a-z][a-z0-9_]*\.)+R\b' --include=*.kt --include=*.java "$ROOT/target/src-main" 2>/dev/null \
  | grep -oE '([a-z][a-z0-9_]*\.)+R$' | sed 's/\.R$//' | sort -u \
  | grep -vE '^(android|androidx|com\.google|kz\.evtedor\.tele2)$' || true)
for f in $(find "$ROOT/src/main/java" "$ROOT/stubs" -name R.java 2>/dev/null); do
  hand=$(grep -m1 -oE '^package [a-z0-9_.]+' "$f" | cut -d' ' -f2); own_r=$(echo "$own_r" | grep -vx "$hand" || true)
done
stamp=$(printf '%s\n' "$1" "$own_r" | md5sum | cut -c1-32)-$(find "$APP_RES" "$MANIFEST" "$0" -newer "$OUT/stamp" 2>/dev/null | wc -l || true)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$OUT/resources.ap_" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/libs" "$GEN"

pkgs=(); sargs=(); rtxts=()
IFS=: read -ra cp <<< "$1"
for j in "${cp[@]}"; do
  aar="${j%.jar}.aar"
  [ -f "$aar" ] || continue
  d="$OUT/libs/$(basename "${j%.jar}")"
  mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  # the libraries' assets (threetenabp's time-zone data, ...) go into the APK's assets/, as a merge does
  unzip -q -o "$aar" 'assets/*' -d "$OUT" 2>/dev/null || true
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a library needs an R class at run time if it has resources of its own or R.txt symbols
  [ -s "$d/R.txt" ] && rtxts+=("$d/R.txt=$pkg")
  [ -d "$d/res" ] && sargs+=(-S "$d/res")
done

# aapt 10 knows framework resources up to API 29 only; fix what newer libraries use
python3 "$ROOT/tools/aapt_compat.py" "$OUT/libs"

echo "android-res: ${#cp[@]} class-path entries, $((${#sargs[@]} / 2)) library res dirs"
# app resources first: with several -S, the first definition wins
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${sargs[@]}" $([ -d "$OUT/assets" ] && echo -A "$OUT/assets") \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" --output-text-symbols "$OUT" \
  > "$OUT/aapt.log" 2>&1 || { head -100 "$OUT/aapt.log"; echo "android-res: aapt failed"; exit 1; }
grep -i 'error' "$OUT/aapt.log" | head -20 || true
app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | cut -d'"' -f2)
for pkg in $own_r; do
  mkdir -p "$GEN/${pkg//.//}"
  sed "s/^package $app_pkg;/package $pkg;/" "$GEN/${app_pkg//.//}/R.java" > "$GEN/${pkg//.//}/R.java"
done
# R classes of library packages: only the symbols each library's R.txt names
python3 "$ROOT/tools/gen_r.py" "$OUT/R.txt" "$GEN" "${rtxts[@]}"

mkdir -p "$ROOT/target/test-classes/com/android/tools"
cat > "$ROOT/target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | cut -d'"' -f2)
EOF
echo "${stamp%-*}-0" > "$OUT/stamp"
echo "android-res: wrote $GEN and $OUT/resources.ap_"
