#!/usr/bin/env python3
"""Rewrite the flattened androidx dependency list in pom.xml (between the aar-closure markers).

Maven cannot resolve androidx POMs transitively: they name AAR-only artifacts without
<type>aar</type> and pin siblings with exact version ranges.  So Maven only *collects*
(POMs, no jars) the graph of the dependencies in the profile 'aar-closure'; this script then
takes, like Gradle, the highest version asked for each groupId:artifactId (also counting the
constraints that androidx POMs publish as <dependencyManagement>), re-collecting with those
versions pinned until nothing changes; takes each artifact's type from its POM packaging;
drops Kotlin-multiplatform root modules (metadata only); and writes one dependency per
artifact with transitivity switched off.  Run it (python3 tools/aar-closure.py) after
editing the profile; it needs Maven on PATH and reads POMs from ~/.m2.
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET

POM = sys.argv[1] if len(sys.argv) > 1 else 'pom.xml'
BEGIN, END = '<!-- BEGIN aar-closure', '<!-- END aar-closure -->'
M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
TREE = 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree'

text = open(POM).read()
b = text.index('\n', text.index(BEGIN)) + 1
e = text.index(END)
base = text[:b] + text[e:]
root = ET.fromstring(base)
ga = lambda d: (d.findtext('m:groupId', namespaces=NS), d.findtext('m:artifactId', namespaces=NS))
direct = {ga(d) for d in root.findall('m:dependencies/m:dependency', NS)}
prof = next(p for p in root.findall('m:profiles/m:profile', NS) if p.findtext('m:id', namespaces=NS) == 'aar-closure')
tops = {ga(d) for d in prof.findall('m:dependencies/m:dependency', NS)}

def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.-]', v)]

def higher(a, b):
    return a if b is None or vkey(a) > vkey(b) else b

def pom_of(g, a, v):
    f = f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
    return ET.parse(f).getroot() if os.path.exists(f) else None

def constraints(g, a, v):
    p = pom_of(g, a, v)
    for d in [] if p is None else p.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
        ver = d.findtext('m:version', default='', namespaces=NS)
        if re.fullmatch(r'[\w.-]+', ver):
            yield ga(d), ver

def skipped(k):
    return k in direct or (k[0] == 'org.jetbrains.kotlin' and k[1].startswith('kotlin-stdlib'))

def collect(pins):
    mgmt = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>{t}</type></dependency>' for (g, a, t), v in sorted(pins.items()))
    pom = re.sub(r'(<dependencyManagement>\s*<dependencies>)', lambda m: m.group(1) + mgmt, base, count=1)
    os.makedirs('target', exist_ok=True)
    open('target/aar-closure-pom.xml', 'w').write(pom)
    r = subprocess.run(['mvn', '-B', '-q', '-f', 'target/aar-closure-pom.xml', '-P', 'aar-closure', TREE,
                        '-Dverbose=true', '-DoutputFile=aar-closure-tree.txt'], capture_output=True, text=True)
    if r.returncode == 0:
        return open('target/aar-closure-tree.txt').read().splitlines()[1:], None
    m = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', r.stdout)
    if not m:
        sys.exit(r.stdout[-3000:])
    return None, re.findall(r'([\w.-]+):([\w.-]+):(jar|aar):\[?([\w.-]+)', m.group(1))

pins = {}
for _ in range(40):
    lines, conflict = collect(pins)
    if conflict:                        # exact ranges that disagree: pin them all to the highest
        top = {}
        for g, a, t, v in conflict:
            top[(g, a)] = higher(v, top.get((g, a)))
        pins.update({(g, a, t): top[(g, a)] for g, a, t, v in conflict})
        continue
    nodes, stack = [], []               # g:a, type, version, main or test, under a profile dependency, versions asked
    for ln in lines:
        m = re.match(r'^([| +\\-]*?)[+\\]- \(?([^ )]+)', ln)
        depth = len(m.group(1)) // 3
        p = m.group(2).split(':')
        managed = re.findall(r'version managed from ([^;)]+)', ln)
        asked = [p[-2]] + (re.findall(r'\d[\w.-]*', managed[0]) if managed else [])
        stack[depth:] = [((p[0], p[1]), p[-1])]
        top, top_scope = stack[0]           # scope as seen from the top: a test top makes all below test
        nodes.append(((p[0], p[1]), p[2], p[-2], 'test' if top_scope == 'test' else 'compile', top in tops, asked))
    best_main, best_any = {}, {}
    for k, t, v, s, inside, asked in nodes:
        for x in asked:
            best_any[k] = higher(x, best_any.get(k))
            if s != 'test':
                best_main[k] = higher(x, best_main.get(k))
    best = {**best_any, **best_main}
    for k, t, v, s, inside, asked in nodes:
        for ck, cv in constraints(*k, v):
            if ck in best and (s != 'test' or ck not in best_main):
                best[ck] = higher(cv, best[ck])
    new = {(*k, t): best[k] for k, t, v, s, _, _ in nodes if v != best[k] and not skipped(k)}
    print('new pins', sorted(new.items() - pins.items())[:8], file=sys.stderr)
    if not new.items() - pins.items():
        break
    pins.update(new)
else:
    sys.exit('versions did not settle')

scope = {}
for k, t, v, s, inside, _ in nodes:
    if inside and not skipped(k):
        scope[k] = 'compile' if s != 'test' or scope.get(k) == 'compile' else 'test'
rows = []
for (g, a), s in sorted(scope.items()):
    v = best[(g, a)]
    p = pom_of(g, a, v)
    if p is None:                       # a version that a constraint names but the registry does not serve
        d = f'{M2}/{g.replace(".", "/")}/{a}'
        have = [x for x in os.listdir(d) if pom_of(g, a, x) is not None]
        if not have:
            print(f'skipped {g}:{a}:{v}: not served', file=sys.stderr)
            continue
        v = max(have, key=vkey)
        p = pom_of(g, a, v)
    if {d.findtext('m:artifactId', namespaces=NS) for d in p.findall('m:dependencies/m:dependency', NS)} & {a + '-android', a + '-jvm'}:
        continue                        # Kotlin-multiplatform root module: metadata only
    t = p.findtext('m:packaging', default='jar', namespaces=NS)
    rows.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + ('<type>aar</type>' if t == 'aar' else '') + ('<scope>test</scope>' if s == 'test' else '')
                + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n')
open(POM, 'w').write(text[:b] + ''.join(rows) + '    ' + text[e:])
print(f'{len(rows)} dependencies written ({sum("<type>aar" in r for r in rows)} AARs); {len(pins)} versions pinned while collecting')
