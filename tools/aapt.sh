#!/usr/bin/env bash
# Compile the app's res + all AAR res with Debian's aapt (v1) into a resource apk, write the symbol table
# (R.txt), and make R classes from it (tools/gen-r.py): each AAR package with its own symbols, and the
# manifest package and every package of res-packages.txt with the symbols the sources read.
# Also writes com/android/tools/test_config.properties for Robolectric.
# Usage: aapt.sh <project root> <dir of exploded AARs> <build dir>
set -euo pipefail
base=$1; aars=$2; out=$3
fw=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
gen=$out/generated-sources/r; mkdir -p "$gen" "$out/android" "$out/rtxt"
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
args=(-S "$base/src/main/res"); aarpkgs=()
python3 "$(dirname "$0")/aar-res-fix.py" "$aars" "$out/aar-res" "$fw"
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  case $(basename "$d") in com.android.support.*) continue;; esac   # old support libs (ARouter's): classes only
  if [ -d "$out/aar-res/$(basename "$d")/res" ]; then args+=(-S "$out/aar-res/$(basename "$d")/res"); fi
  if [ -s "$d/R.txt" ]; then aarpkgs+=("$(manifest_pkg "$d/AndroidManifest.xml")=$d/R.txt"); fi
done
args+=(-S "$out/aar-res/zz-placeholders/res")
assets=(); if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$out/rtxt" --output-text-symbols "$out/rtxt" \
  -F "$out/android/resources.ap_"
python3 "$(dirname "$0")/gen-r.py" "$out/rtxt/R.txt" "$gen" "$out/staged-src" \
  "$(manifest_pkg "$base/src/main/AndroidManifest.xml")" "$base/res-packages.txt" "${aarpkgs[@]}"
# Robolectric reads this from the test class path (the Android Gradle plugin writes the same file)
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/android/resources.ap_
android_custom_package=$(manifest_pkg "$base/src/main/AndroidManifest.xml")
PROPS
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, resource apk $(stat -c %s "$out/android/resources.ap_") bytes"
