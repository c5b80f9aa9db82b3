#!/usr/bin/env python3
"""Writes the R classes of the Android libraries (AARs) in a folder, as an Android build does:
one R per library package, ids from one merged table (so tags and attrs of two libraries never
clash). Usage: r-classes.py AAR_DIR OUT_DIR"""
import os, re, sys, zipfile

aars, out = sys.argv[1], sys.argv[2]
libs, ids = {}, {}
for name in sorted(os.listdir(aars)):
    if not name.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aars, name)) as z:
        if 'R.txt' not in z.namelist():
            continue
        package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
        libs.setdefault(package, []).extend(z.read('R.txt').decode().splitlines())
types = sorted({l.split()[1] for lines in libs.values() for l in lines if l and l.split()[1] != 'styleable'})
for lines in libs.values():
    for l in lines:
        kind, type_, res = l.split()[:3]
        if kind == 'int' and type_ != 'styleable' and (type_, res) not in ids:
            ids[(type_, res)] = 0x7f000000 | (types.index(type_) + 1) << 16 | sum(t == type_ for t, _ in ids)
for package, lines in libs.items():
    classes = {}
    for l in lines:
        kind, type_, res = l.split()[:3]
        if type_ != 'styleable':
            value = hex(ids[(type_, res)])
        elif kind == 'int':
            value = l.split()[3]
        else:
            attrs = sorted((int(m.split()[3]), m.split()[2][len(res) + 1:]) for m in lines
                           if m.startswith('int styleable ' + res + '_') and len(m.split()) == 4)
            given = re.findall(r'0x[0-9a-f]+', l)
            value = '{ ' + ', '.join(given[i] if a.startswith('android_') or ('attr', a) not in ids
                                     else hex(ids[('attr', a)]) for i, a in attrs) + ' }'
        classes.setdefault(type_, {})[res] = (kind, value)
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for type_, members in sorted(classes.items()):
            f.write('    public static final class %s {\n' % type_)
            for res, (kind, value) in sorted(members.items()):
                f.write('        public static final %s %s = %s;\n' % (kind, res, value))
            f.write('    }\n')
        f.write('}\n')
