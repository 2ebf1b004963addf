#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml). Needs: bash, unzip (or the JDK's jar), Debian's aapt.
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar/{compile,test}/
#  2. extracts its classes.jar (and libs/*.jar) into target/classes (compile scope) or
#     target/test-classes (test scope), so javac and surefire see the classes
#  3. runs aapt over src/main/res + every AAR's res/: R.java for the app and for each library
#     package that has resources (--extra-packages), and target/app.ap_ (resources.arsc, compiled
#     XML, assets) which Robolectric loads through com/android/tools/test_config.properties
set -euo pipefail

: "${BASEDIR:?set BASEDIR}" "${TARGET:?set TARGET}"
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unzip is much faster than one JVM per archive; the JDK's jar is the fallback
extract() { # archive destdir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

unpacked="$TARGET/aar-unpacked"
gen="$TARGET/generated-sources/r"
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$TARGET/classes" "$TARGET/test-classes"

res_args=()
lib_assets_args=()
packages=()
for scope in compile test; do
  dest="$TARGET/classes"
  [ "$scope" = test ] && dest="$TARGET/test-classes"
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    mkdir -p "$dir"
    extract "$aar" "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$dest"
    done
    if [ "$scope" = compile ] && [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f -print -quit)" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      packages+=("$pkg")
    fi
    if [ "$scope" = compile ] && [ -d "$dir/assets" ] && [ -n "$(find "$dir/assets" -type f -print -quit)" ]; then
      lib_assets_args+=(-A "$dir/assets")
    fi
  done
done
rm -rf "$TARGET/classes/META-INF/MANIFEST.MF" "$TARGET/test-classes/META-INF/MANIFEST.MF"

assets_args=()
[ -d "$BASEDIR/src/main/assets" ] && assets_args=(-A "$BASEDIR/src/main/assets")
assets_args+=("${lib_assets_args[@]}")

args=(package -f -m --auto-add-overlay
  -M "$BASEDIR/src/main/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  -S "$BASEDIR/src/main/res" "${res_args[@]}"
  "${assets_args[@]}"
  -J "$gen"
  -F "$TARGET/app.ap_")
if [ ${#packages[@]} -gt 0 ]; then
  args+=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
fi
"$AAPT" "${args[@]}"
