#!/usr/bin/env python3
"""Turn the wish list (tools/wishlist/pom.xml: AARs and jars as named, no exclusions) into a flat,
pinned dependency list for android-libs/pom.xml (between the FLAT-DEPS markers).
Why: many AndroidX POMs name other AARs without <type>aar</type> (Maven then wants a .jar that is
not served) and use hard ranges [x,x]; a flat list with *:* exclusions sidesteps both.
Version rule = Gradle's: the highest version any node of the tree asks for.
Usage: python3 tools/flatten-deps.py   (runs mvn dependency:tree -Dverbose on the wish list)"""
import re, subprocess, sys, os
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
wish = os.path.join(root, 'tools', 'wishlist')
out = os.path.join(wish, 'target', 'tree.txt')
subprocess.run(['mvn', '-B', '-q', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose=true', '-DoutputFile=' + out], cwd=wish, check=True)
lines = open(out).read().splitlines()[1:]
node = re.compile(r'([\w.\-]+):([\w.\-]+):(jar|aar|pom):(?:([\w.\-]+):)?([^:\s]+):(compile|runtime|provided|test|system)')
def key(v):
    parts = re.split(r'[.\-]', v)
    return [(0, int(p), '') if p.isdigit() else (-1, 0, p) for p in parts]
ga = {}
for l in lines:
    m = node.search(l)
    if not m: continue
    g, a, t, cls, v, scope = m.groups()
    if scope == 'test': continue
    d = ga.setdefault((g, a), {'types': set(), 'v': v})
    d['types'].add(t)
    if key(v) > key(d['v']): d['v'] = v
# GAs that appear only as jar but are AARs in fact (no .jar served): known from the local repo after resolution
# jars that the app module names itself at the versions it needs (okhttp 4 needs okio 3, Kotlin 2.2's stdlib)
SKIP = {('com.squareup.okio', 'okio'), ('io.reactivex.rxjava3', 'rxjava')}
res = []
for (g, a), d in sorted(ga.items()):
    if (g, a) in SKIP or g in ('org.jetbrains.kotlin', 'org.jetbrains.kotlinx'): continue
    t = 'aar' if 'aar' in d['types'] else 'jar'
    if t == 'jar':
        # POMs written by Gradle say <packaging>aar</packaging> for an AAR; collection has put the POM in ~/.m2
        pomf = os.path.expanduser(f"~/.m2/repository/{g.replace('.', '/')}/{a}/{d['v']}/{a}-{d['v']}.pom")
        if os.path.exists(pomf) and '<packaging>aar</packaging>' in open(pomf, errors='replace').read(): t = 'aar'
    typ = '<type>aar</type>' if t == 'aar' else ''
    res.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{d["v"]}</version>{typ}'
               f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom = os.path.join(root, 'android-libs', 'pom.xml')
txt = open(pom).read()
new = re.sub(r'(<!-- FLAT-DEPS BEGIN[^>]*-->\n).*?(\s*<!-- FLAT-DEPS END -->)', lambda m: m.group(1) + '\n'.join(res) + m.group(2), txt, flags=re.S)
open(pom, 'w').write(new)
print(f'{len(res)} dependencies written to {pom}')
