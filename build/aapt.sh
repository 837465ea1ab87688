#!/bin/bash
# Puts the AARs' classes into target/classes and runs Debian's aapt over the app's res/ and the
# AARs' res/, writing R.java for the app and for every library package, and target/resources.ap_.
set -e
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/aar-res" "$target/generated-sources/r"
packages=()
resdirs=()
for file in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  aar="${file%.aar}"
  name=$(basename "$aar")
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  case "$file" in */test-aars/*) continue;; esac
  if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.classes-unzipped" ]; then
    unzip -qo "$aar/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
    touch "$aar/.classes-unzipped"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res="$target/aar-res/$name"
    if [ ! -d "$res" ]; then
      cp -r "$aar/res" "$res"
      python3 "$base/build/fixres.py" "$res"
    fi
    resdirs+=(-S "$res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
