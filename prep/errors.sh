#!/usr/bin/env bash
# Whole-tree compile (every source, listed or not) in a build folder of its own, for finding what to mend.
# Usage: bash prep/errors.sh NAME [FOLDER...]   (FOLDER relative to src/main/java; none: all errors)
# Writes /work/build/NAME/errors.txt (path:line:col message, Kotlin errors; javac's appear once Kotlin compiles).
set -u
name=$1; shift
dir=/work/build/$name
mkdir -p "$dir"
cd "$(dirname "$0")/.."
BUILD_DIR=$dir PREP_ALL=1 python3 prep/prepare.py > "$dir/prepare.log" 2>&1 || { tail -20 "$dir/prepare.log"; exit 1; }
# at most three compiles at once on this machine (each may take several GB): a free slot, else wait for one
slot=/tmp/mvn-slot-$((RANDOM % 3)).lock
for i in 0 1 2; do if flock -n /tmp/mvn-slot-$i.lock true; then slot=/tmp/mvn-slot-$i.lock; break; fi; done
flock "$slot" mvn -B -o -q -Dbuild.dir="$dir" compile > "$dir/compile.log" 2>&1
grep -E '^\[ERROR\] (file:|/)' "$dir/compile.log" | sed -E 's|^\[ERROR\] (file://)?'"$dir"'/staged/java/||' | sort -u > "$dir/errors.txt"
if [ $# -eq 0 ]; then cat "$dir/errors.txt"; else for p in "$@"; do grep -E "^$p" "$dir/errors.txt"; done; fi
echo "# $(wc -l < "$dir/errors.txt") errors in the whole tree; $(cut -d: -f1 "$dir/errors.txt" | sort -u | wc -l) files"
