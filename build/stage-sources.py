#!/usr/bin/env python3
"""Run by Maven (generate-sources): copies src/main/java into target/staged/java, less the
first-commit files named in build/left-out.txt (one path a line, relative to src/main/java,
then '#' and the reason). Maven compiles the staged tree, Kotlin and Java alike."""
import os
import shutil
import sys

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, "src", "main", "java")
out = os.path.join(base, "target", "staged", "java")
left_out = set()
with open(os.path.join(base, "build", "left-out.txt")) as f:
    for line in f:
        path = line.split("#", 1)[0].strip()
        if path:
            if not os.path.isfile(os.path.join(src, path)):
                sys.exit(f"build/left-out.txt names {path}, which is not in src/main/java")
            left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel not in left_out:
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
print(f"stage-sources: {len(left_out)} files left out of the build")
