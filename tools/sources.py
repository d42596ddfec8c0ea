#!/usr/bin/env python3
"""Copies the source files the build takes in (app/sources.txt and app/sources/*.txt) to app/target/src.

A line names a folder or a file under src/main/java or stubs/sdk (paths from the repo root);
`!path` leaves a folder or file out again; `#` starts a comment. Folders are taken whole.
"""
import glob, os, shutil, sys

app, root = (os.path.abspath(p) for p in sys.argv[1:3])
out = os.path.join(app, 'target', 'src')
shutil.rmtree(out, ignore_errors=True)
bases = ('src/main/java/', 'stubs/sdk/')
take, leave = [], []
for line in (l for f in [os.path.join(app, 'sources.txt')] + sorted(glob.glob(os.path.join(app, 'sources', '*.txt'))) for l in open(f)):
    line = line.split('#')[0].strip()
    if line:
        (leave if line.startswith('!') else take).append(line.lstrip('!').rstrip('/'))


def files(path):
    full = os.path.join(root, path)
    if os.path.isfile(full):
        yield path
    for d, _, fs in os.walk(full):
        for f in fs:
            yield os.path.relpath(os.path.join(d, f), root)


count = 0
for path in take:
    if not os.path.exists(os.path.join(root, path)):
        sys.exit(f'sources.txt: no such file or folder: {path}')
    for f in files(path):
        if not f.endswith(('.kt', '.java')) or any(f == l or f.startswith(l + '/') for l in leave):
            continue
        base = next(b for b in bases if f.startswith(b))
        dst = os.path.join(out, f[len(base):])
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy(os.path.join(root, f), dst)
        count += 1
print(f'sources.py: {count} source files taken in')
