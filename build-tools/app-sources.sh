#!/usr/bin/env bash
# Mirrors src/main/java into target/app-sources, leaving out the first-commit files named in
# build-tools/left-out.txt (files that don't compile yet; README says why each one is there),
# and builds the MSA OAID stand-in's native library (App.onCreate loads "msaoaidsec").
# usage: app-sources.sh <basedir> <build-dir>
set -euo pipefail
BASE=$1; OUT=$2
SRC=$BASE/src/main/java
DST=$OUT/app-sources
LIST=$BASE/build-tools/left-out.txt
rm -rf "$DST"; mkdir -p "$DST"
(cd "$SRC" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$OUT/all-sources.txt"
grep -vE '^\s*(#|$)' "$LIST" 2>/dev/null | sed 's/[[:space:]].*//' | sort > "$OUT/left-out-sorted.txt" || true
comm -23 "$OUT/all-sources.txt" "$OUT/left-out-sorted.txt" > "$OUT/compiled-sources.txt"
(cd "$SRC" && tar -cf - -T "$OUT/compiled-sources.txt") | (cd "$DST" && tar -xf -)
echo "app-sources: $(wc -l < "$OUT/compiled-sources.txt") of $(wc -l < "$OUT/all-sources.txt") files compiled"

NATIVE=$OUT/native
C=$BASE/stubs/native/msaoaidsec.c
if [ -f "$C" ] && { [ ! -f "$NATIVE/libmsaoaidsec.so" ] || [ "$C" -nt "$NATIVE/libmsaoaidsec.so" ]; }; then
  mkdir -p "$NATIVE"
  gcc -shared -fPIC -o "$NATIVE/libmsaoaidsec.so" "$C"
fi
