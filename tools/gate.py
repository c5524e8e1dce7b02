#!/usr/bin/env python3
"""The source gate: links every source file under src/main/java and stubs/ that gate.txt does not name into
OUT, the one source root that kotlinc and javac compile. gate.txt lists first-commit files not yet in the build,
one path a line (relative to the repo root); a file leaves the list when it compiles.
usage: gate.py REPO_ROOT OUT"""
import os, shutil, sys

root, out = sys.argv[1:3]
gated = set()
with open(os.path.join(root, "gate.txt"), encoding="utf-8") as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith("#"):
            gated.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for top in ("src/main/java", "stubs"):
    base = os.path.join(root, top)
    for d, _, files in os.walk(base):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            path = os.path.join(d, name)
            rel = os.path.relpath(path, root)
            if rel in gated:
                continue
            dest = os.path.join(out, top.replace("/", "_"), os.path.relpath(path, base))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.abspath(path), dest)
            count += 1
print(f"gate: {count} source files in the build, {len(gated)} on gate.txt")
