#!/usr/bin/env python3
"""Pin the app's resources to the ids of the committed R classes (aapt v1 public.xml).

Usage: pin-res.py <basedir> <app-res dir>
Reads src/main/java/.../R.java (and the committed library R classes), finds which of the
named resources <app-res dir> defines, and writes values/zz_pinned.xml there: an
<item type="id"> for every id the R classes name, and a <public> entry for every defined one.
Navigation graphs are compiled as xml by aapt v1, so R.navigation is not pinned.
"""
import os, re, sys

base, res = sys.argv[1], sys.argv[2]
R_FILES = ['com/fenridex/fenridex_app/R.java', 'androidx/lifecycle/runtime/R.java', 'coil/base/R.java']
FILE_TYPES = {'layout', 'menu', 'drawable', 'mipmap', 'xml', 'font', 'raw', 'anim'}

named = []  # (type, field, id)
for rel in R_FILES:
    kind = None
    for line in open(os.path.join(base, 'src/main/java', rel)):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static int (\w+)=(0x[0-9a-f]+);', line)
        if m:
            named.append((kind, m.group(1), m.group(2)))

defined = {}  # (type, field) -> resource name
for folder in os.listdir(res):
    kind = folder.split('-')[0]
    path = os.path.join(res, folder)
    for f in os.listdir(path):
        if kind in FILE_TYPES:
            name = f.split('.')[0]
            defined[(kind, name)] = name
        elif kind == 'values' and f.endswith('.xml') and f != 'zz_pinned.xml':
            text = open(os.path.join(path, f), encoding='utf-8').read()
            for tag, typ, name in re.findall(r'<(\w[\w-]*)\s+(?:type="(\w+)"\s+)?name="([^"]+)"', text):
                t = typ or {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
                defined[(t, name.replace('.', '_'))] = name

out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by tools/pin-res.py -->', '<resources>']
for kind, field, rid in named:
    if kind == 'id':
        out.append(f'    <item type="id" name="{field}"/>')
for kind, field, rid in named:
    if kind == 'id' or (kind, field) in defined:
        out.append(f'    <public type="{kind}" name="{defined.get((kind, field), field)}" id="{rid}"/>')
out.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
open(os.path.join(res, 'values', 'zz_pinned.xml'), 'w').write('\n'.join(out) + '\n')
