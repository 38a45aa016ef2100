#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied to $1/aar: its classes (classes.jar and libs/*.jar)
# into $1/classes, where the app finds them on its class path, and its res/, manifest and R.txt
# into $1/unpacked/<aar>/ for build/aapt.sh.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/unpacked"
stamp="$target/unpacked/.done"
[ -f "$stamp" ] && [ -z "$(find "$target/aar" -newer "$stamp" -name '*.aar')" ] && exit 0
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes"
  done
  rm -rf "$dir"/classes.jar "$dir"/libs
  # aapt v1 reads neither aapt2's <id name=".."/> nor a format given to an android: attribute.
  [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
done
python3 "$(dirname "$0")/jetify.py" "$target/classes/com/scwang"
# TheRouter's AAR ships an empty TheRouterServiceProvideInjecter that the app writes itself (a/).
rm -f "$target/classes/a/TheRouterServiceProvideInjecter.class"
touch "$stamp"
