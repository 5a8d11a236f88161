#!/usr/bin/env bash
# Brings first-commit files into the build: deletes their lines (paths below src/main/java, or
# prefixes ending in /) from build/out/*.txt.
set -euo pipefail
cd "$(dirname "$0")/out"
for path in "$@"; do
  path=${path#src/main/java/}
  for list in *.txt; do
    grep -v -F -x -e "$path" "$list" | { [[ $path == */ ]] && grep -v "^$path" || cat; } > "$list.tmp" || true
    mv "$list.tmp" "$list"
  done
done
