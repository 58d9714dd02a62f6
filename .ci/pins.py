#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml from the resources that exist in
src/main/res, pinning each to its value in the committed com.fz.hrt.R (com.fz.R for
app_name). Run it after a resource is added or removed: python3 .ci/pins.py"""
import os, re, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
res = os.path.join(top, 'src/main/res')
java = os.path.join(top, 'src/main/java/com/fz')
values = {}
for rfile in ('R.java', 'hrt/R.java'):
    kind = None
    for line in open(os.path.join(java, rfile), encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and kind != 'styleable':
            values[(kind, m.group(1))] = int(m.group(2), 0)

found, ids = set(), set()
for d in sorted(os.listdir(res)):
    kind = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        text = open(path, encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
        ids.update(re.findall(r'@\+?id/(\w+)', text))
        if kind == 'values':
            if f in ('public.xml', 'ids.xml'):
                continue
            for tag, name in re.findall(r'<(string|color|dimen|style|string-array|integer|bool)\s+name="([\w.]+)"', text):
                found.add(({'string-array': 'array'}.get(tag, tag), name))
            for t, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text):
                found.add((t, name))
        else:
            found.add((kind, f.split('.')[0]))
found |= {('id', i) for i in ids}

public, missing = [], []
for kind, name in sorted(found, key=lambda k: (k[0], values.get((k[0], k[1].replace('.', '_')), 0))):
    v = values.get((kind, name.replace('.', '_')))
    if v is None:
        missing.append(kind + '/' + name)
    else:
        public.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, v))
head = '<?xml version="1.0" encoding="utf-8"?>\n'
with open(os.path.join(res, 'values/public.xml'), 'w', encoding='utf-8') as out:
    out.write(head + '<!-- Written by .ci/pins.py: every resource pinned to its value in com.fz.hrt.R. -->\n'
              '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
with open(os.path.join(res, 'values/ids.xml'), 'w', encoding='utf-8') as out:
    out.write(head + '<!-- Written by .ci/pins.py: aapt v1 needs each pinned id declared here. -->\n<resources>\n'
              + ''.join('    <item type="id" name="%s" />\n' % i for i in sorted(ids) if ('id', i) in values)
              + '</resources>\n')
if missing:
    sys.exit('not in R: ' + ', '.join(missing))
