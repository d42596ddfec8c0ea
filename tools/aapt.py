#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (v1) and writes the R classes.

usage: aapt.py APP_DIR ROOT_DIR
- Library res (unpacked AARs under libs/target/aar) is copied to app/target/aapt/work and rewritten
  for aapt v1 (folders of -v30 and up dropped, macros, <id>, attr formats, fraction dimens, lStar, @id).
- aapt writes target/aapt/resources.ap_ and R.java for the manifest package.
- Every extra package in tools/r-packages.txt gets an R holding the app's own resources; every
  library package gets an R holding its R.txt symbols with the final ids (lStar put back in styleables).
- Robolectric's test_config.properties points at the manifest and resources.ap_.
"""
import glob, os, re, shutil, subprocess, sys

app, root = (os.path.abspath(p) for p in sys.argv[1:3])
target = os.path.join(app, 'target')
work = os.path.join(target, 'aapt', 'work')
gen = os.path.join(target, 'generated-sources', 'aapt')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
app_res = os.path.join(root, 'src', 'main', 'res')
framework = '/usr/share/android-framework-res/framework-res.apk'

shutil.rmtree(os.path.join(target, 'aapt'), ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(work)
os.makedirs(gen)

libs = []  # (package, R.txt path, res dir)
for aar in sorted(glob.glob(os.path.join(os.environ.get('LIBS_TARGET', os.path.join(root, 'libs', 'target')), 'aar', '*'))):
    man = os.path.join(aar, 'AndroidManifest.xml')
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
    res = os.path.join(aar, 'res')
    libs.append((pkg, os.path.join(aar, 'R.txt'), res if os.path.isdir(res) and os.listdir(res) else None))

# 1. copy and rewrite library res
macros = {}
for _, _, res in libs:
    if res:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
res_dirs = []
for i, (pkg, _, res) in enumerate(libs):
    if not res:
        continue
    out = os.path.join(work, f'{i:03d}', 'res')
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res, d)):
            src = os.path.join(res, d, f)
            os.makedirs(os.path.join(out, d), exist_ok=True)
            dst = os.path.join(out, d, f)
            if not f.endswith('.xml'):
                shutil.copy(src, dst)
                continue
            s = open(src, encoding='utf-8').read()
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if d.startswith('values'):
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
            else:
                s = re.sub(r'"@id/', '"@+id/', s)
            open(dst, 'w', encoding='utf-8').write(s)
    res_dirs.append(out)

# 2. aapt
symbols = os.path.join(target, 'aapt', 'symbols')
os.makedirs(symbols)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
       '-I', framework, '-J', gen, '-F', os.path.join(target, 'aapt', 'resources.ap_'),
       '--output-text-symbols', symbols]
if os.path.isdir(app_res):
    cmd += ['-S', app_res]
for d in res_dirs:
    cmd += ['-S', d]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)


def parse(path):
    """R.txt -> {(type, name): (javatype, value)}"""
    out = {}
    for line in open(path):
        p = line.split(None, 3)
        if len(p) == 4:
            out[(p[1], p[2])] = (p[0], p[3].strip())
    return out


final = parse(glob.glob(os.path.join(symbols, '*.txt'))[0])


def ids(arr):
    return [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', arr)]


def write_r(pkg, entries):
    by_type = {}
    for (t, n), v in sorted(entries.items()):
        by_type.setdefault(t, []).append((n, v))
    lines = [f'package {pkg};', '', 'public final class R {']
    for t, items in sorted(by_type.items()):
        lines.append(f'  public static final class {t} {{')
        for n, (jt, v) in items:
            if jt == 'int[]':
                lines.append(f'    public static final int[] {n} = {{ {", ".join(f"0x{i:08x}" for i in ids(v))} }};')
            else:
                lines.append(f'    public static final int {n} = {v};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


# 3. library packages: their own symbols with final ids, framework attrs put back in styleables
lib_syms = set()
done = set()
for pkg, rtxt, _ in libs:
    if not pkg or not os.path.exists(rtxt) or pkg in done:
        continue
    lib = parse(rtxt)
    lib_syms.update(lib)
    if not lib:
        continue
    done.add(pkg)
    entries = {}
    for key, (jt, v) in lib.items():
        t, n = key
        if key in final and jt != 'int[]' and t != 'styleable':
            entries[key] = final[key]
    for key, (jt, v) in lib.items():
        if jt != 'int[]' or key not in final:
            continue
        fin = ids(final[key][1])
        libarr = ids(v)
        extra = [i for i in libarr if (i >> 16) == 0x0101 and i not in fin]
        arr = sorted(set(fin + extra))
        entries[key] = ('int[]', '{ ' + ', '.join(f'0x{i:08x}' for i in arr) + ' }')
        for (t2, n2), (jt2, v2) in lib.items():
            if t2 == 'styleable' and jt2 == 'int' and n2.startswith(key[1] + '_'):
                fk = final.get((t2, n2))
                if fk is not None and int(fk[1]) < len(fin):
                    attr = fin[int(fk[1])]
                elif int(v2) < len(libarr):
                    attr = libarr[int(v2)]
                else:
                    continue
                if attr in arr:
                    entries[(t2, n2)] = ('int', str(arr.index(attr)))
    write_r(pkg, entries)

# 4. extra packages: the app's own resources (what no library declares)
own = {k: v for k, v in final.items() if k not in lib_syms}
if os.path.isdir(app_res):
    for d in os.listdir(app_res):
        for f in os.listdir(os.path.join(app_res, d)):
            s = open(os.path.join(app_res, d, f), encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            if not d.startswith('values'):
                key = (d.split('-')[0], f.split('.')[0])
                own[key] = final.get(key, own.get(key))
            for m in re.finditer(r'<(string|color|dimen|style|integer|bool|plurals|string-array|integer-array|array|attr|declare-styleable|item)\b[^>]*?name="([^"]+)"', s):
                tag, name = m.groups()
                t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                if tag == 'item':
                    tm = re.search(r'type="(\w+)"', m.group(0))
                    if not tm:
                        continue
                    t = tm.group(1)
                name = name.replace('.', '_')
                if t == 'styleable':
                    own.update({k: v for k, v in final.items() if k[0] == 'styleable' and (k[1] == name or k[1].startswith(name + '_'))})
                elif (t, name) in final:
                    own[(t, name)] = final[(t, name)]
            for m in re.finditer(r'@\+id/(\w+)', s):
                if ('id', m.group(1)) in final:
                    own[('id', m.group(1))] = final[('id', m.group(1))]
own = {k: v for k, v in own.items() if v}
extra = os.path.join(root, 'tools', 'r-packages.txt')
for pkg in open(extra).read().split() if os.path.exists(extra) else []:
    write_r(pkg, own)

# 5. Robolectric's view of the app
package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
tc = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(tc, exist_ok=True)
with open(os.path.join(tc, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\n'
            f'android_resource_apk={os.path.join(target, "aapt", "resources.ap_")}\n'
            f'android_custom_package={package}\n')
