#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin). Args: <basedir> <build dir> <framework-res.apk>
# Input: the .aar files that maven-dependency-plugin:copy-dependencies put in <build>/aars/main (compile
# scope) and <build>/aars/test (test-only, e.g. Robolectric's androidx.test:monitor).
#  1. unpack each AAR to <build>/aar/<scope>/<groupId.artifactId-version>/
#  2. unzip its classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test):
#     that is how the AAR classes get onto Maven's compile and test class paths
#  3. run aapt once: R.java for the app and for every library whose R.txt is non-empty
#     (--extra-packages), using the library res/ dirs as overlays, and the resource APK
#     (target/resources.ap_) that Robolectric loads via com/android/tools/test_config.properties
set -euo pipefail
base=$1 target=$2 framework=$3
rdir=$target/generated-sources/r
command -v aapt >/dev/null 2>&1 && [ -f "$framework" ] ||
  { echo "aar-prep.sh: needs Debian's aapt and $framework: apt-get install -y aapt android-framework-res" >&2; exit 1; }

extract() { # <archive> <dest dir>; unzip if installed, else the JDK's jar tool (slower)
  mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -qqo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

res_args=() pkgs=()
rm -rf "$target/aar" "$rdir"
mkdir -p "$rdir"
for scope in main test; do
  if [ "$scope" = main ]; then classes=$target/classes; else classes=$target/test-classes; fi
  for aar in "$target/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$target/aar/$scope/$(basename "$aar" .aar)
    extract "$aar" "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then extract "$jar" "$classes"; fi
    done
    if [ "$scope" = main ]; then
      if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
      fi
    fi
  done
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
# first -S wins: the app's res, then the libraries' res as auto-added overlays
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${extra[@]}" \
  -J "$rdir" \
  -F "$target/resources.ap_"
