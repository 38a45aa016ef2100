#!/usr/bin/env bash
# @Parcelize: Central's kotlin-parcelize-compiler is built for the embeddable compiler, while
# kotlin-maven-plugin runs the unshaded one. Rewrites its shaded IntelliJ names: $1 the jar, $2 the output.
set -euo pipefail
[ -f "$2" ] && [ "$2" -nt "$1" ] && exit 0
work=$(mktemp -d)
unzip -q "$1" -d "$work"
python3 "$(dirname "$0")/jetify.py" "$work" org/jetbrains/kotlin/com/intellij/=com/intellij/
python3 -c 'import shutil, sys; shutil.make_archive(sys.argv[1], "zip", sys.argv[2])' "$2.tmp" "$work"
mv "$2.tmp.zip" "$2"; rm -rf "$work"
