#!/usr/bin/env python3
"""Computes the runtime closure of Android libraries the way Gradle would (highest version wins).

Maven cannot resolve AndroidX graphs itself (AAR dependencies without <type>, exact version
ranges that conflict), so this script reads the POMs from the local repository, fetching missing
ones in one batch, and prints `g:a:v:type` lines or, with --xml, <dependency> elements.
Usage: aarclosure.py [--xml] [-x PATTERN]... [--minus g:a:v...] ROOT...   (ROOT = g:a:v)
"""
import fnmatch, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            rank = {'alpha': -4, 'beta': -3, 'rc': -2, 'm': -5}.get(re.sub(r'\d+', '', p.lower()), -1)
            num = re.sub(r'\D', '', p)
            out.append((0, rank, num.zfill(8)))
    return out


def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(coords):
    """Fetches the POMs of coords (g, a, v) into the local repository in one Maven run."""
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v in coords)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>'
           f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write(pom)
        r = subprocess.run(['mvn', '-B', '-q', '-fae', 'dependency:resolve'], cwd=d,
                           capture_output=True, text=True)
        if r.returncode:
            sys.stderr.write(r.stdout[-3000:])


def strip(tag):
    return tag.split('}')[-1]


def child(el, name):
    for c in el:
        if strip(c.tag) == name:
            return c
    return None


def text(el, name, default=None):
    c = child(el, name) if el is not None else None
    return c.text.strip() if c is not None and c.text else default


class Pom:
    cache = {}

    @classmethod
    def load(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            path = pom_path(g, a, v)
            if not os.path.exists(path):
                fetch([key])
            cls.cache[key] = Pom(g, a, v, path) if os.path.exists(path) else None
        return cls.cache[key]

    def __init__(self, g, a, v, path):
        self.g, self.a, self.v = g, a, v
        root = ET.parse(path).getroot()
        self.packaging = text(root, 'packaging', 'jar')
        self.props = {'project.version': v, 'version': v, 'project.groupId': g,
                      'pom.version': v, 'project.artifactId': a}
        self.managed = {}
        parent = child(root, 'parent')
        self.parent = None
        if parent is not None:
            self.parent = Pom.load(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
            if self.parent:
                self.props = {**self.parent.props, **self.props}
                self.managed.update(self.parent.managed)
                self.props['project.parent.version'] = self.parent.v
        props = child(root, 'properties')
        if props is not None:
            for p in props:
                self.props[strip(p.tag)] = (p.text or '').strip()
        dm = child(root, 'dependencyManagement')
        if dm is not None and child(dm, 'dependencies') is not None:
            for d in child(dm, 'dependencies'):
                dg, da, dv = (self.sub(text(d, k)) for k in ('groupId', 'artifactId', 'version'))
                if text(d, 'scope') == 'import':
                    bom = Pom.load(dg, da, dv)
                    if bom:
                        for k, val in bom.managed.items():
                            self.managed.setdefault(k, val)
                else:
                    self.managed[(dg, da)] = dv
        self.deps = []
        deps = child(root, 'dependencies')
        if deps is not None:
            for d in deps:
                scope = text(d, 'scope', 'compile')
                if scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                    continue
                dg, da = self.sub(text(d, 'groupId')), self.sub(text(d, 'artifactId'))
                dv = self.sub(text(d, 'version')) or self.managed.get((dg, da))
                if dv:
                    self.deps.append((dg, da, dv.strip('[]()').split(',')[0]))

    def sub(self, s):
        for _ in range(5):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def closure(roots, excludes):
    best = {}
    queue = list(roots)
    while queue:
        missing = [c for c in queue if not os.path.exists(pom_path(*c))]
        if missing:
            fetch(missing)
        nxt = []
        for g, a, v in queue:
            ga = f'{g}:{a}'
            if any(fnmatch.fnmatch(ga, x) for x in excludes):
                continue
            if ga in best and vkey(best[ga]) >= vkey(v):
                continue
            best[ga] = v
            pom = Pom.load(g, a, v)
            if pom is None:
                sys.stderr.write(f'no pom for {g}:{a}:{v}\n')
                continue
            nxt.extend(pom.deps)
        queue = nxt
    out = []
    for ga, v in sorted(best.items()):
        g, a = ga.split(':')
        pom = Pom.load(g, a, v)
        if pom is None:
            continue
        names = {d[1] for d in pom.deps if d[0] == g}
        if f'{a}-android' in names or f'{a}-jvm' in names or f'{a}-desktop' in names:
            continue  # KMP root module: its -android/-jvm variant carries the classes
        if (f'{g}:{a}-jvm' in best or f'{g}:{a}-android' in best) and not a.endswith(('-jvm', '-android')):
            continue  # old non-KMP artifact superseded by its variant
        kind = 'aar' if pom.packaging == 'aar' else 'jar'
        if pom.packaging == 'pom':
            continue
        out.append((g, a, v, kind))
    return out


def main(argv):
    xml, excludes, minus, roots = False, [], set(), []
    it = iter(argv)
    for arg in it:
        if arg == '--xml':
            xml = True
        elif arg == '-x':
            excludes.append(next(it))
        elif arg == '--minus':
            minus.update(f'{l.split(":")[0]}:{l.split(":")[1]}' for l in open(next(it)).read().split() if ':' in l)
        else:
            roots.append(tuple(arg.split(':')[:3]))
    for g, a, v, kind in closure(roots, excludes):
        if f'{g}:{a}' in minus:
            continue
        if xml:
            t = '<type>aar</type>' if kind == 'aar' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
                  '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
        else:
            print(f'{g}:{a}:{v}:{kind}')


if __name__ == '__main__':
    main(sys.argv[1:])
