#!/usr/bin/env python3
"""tools/sources.py — the source files that are in the build.

Run by Maven (generate-sources). Every .kt and .java file under src/main/java and stubs/ is in
the build, except those that not-in-build.txt names (a file, or a folder ending in /; blank
lines and lines starting with # are skipped). The files in the build are linked into
target/src-main, which the Kotlin and Java compilers read; a compile error in any of them
fails the build. The list only shrinks: a file leaves it when it compiles."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = os.path.join(root, 'target', 'src-main')
files, folders = set(), []
for line in open(os.path.join(root, 'not-in-build.txt'), encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        (folders.append(line) if line.endswith('/') else files.add(line))
shutil.rmtree(out, ignore_errors=True)
count = 0
for top in ('src/main/java', 'stubs'):
    for dirpath, _, names in os.walk(os.path.join(root, top)):
        for name in names:
            if not name.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(dirpath, name), root)
            if rel in files or any(rel.startswith(f) for f in folders):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(os.path.join(root, rel), dest)
            count += 1
print(f'sources: {count} files in the build')
