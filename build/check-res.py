#!/usr/bin/env python3
"""Fails when a resource is defined twice in src/main/res (aapt lets a second values file win
silently): the same type and name in two values files of one folder, or two files of one name
(any extension) in one folder."""
import os, re, sys, collections
res = sys.argv[1] if len(sys.argv) > 1 else 'src/main/res'
seen = collections.defaultdict(list)
for folder in sorted(os.listdir(res)):
    path = os.path.join(res, folder)
    for f in sorted(os.listdir(path)):
        if folder.startswith('values'):
            text = open(os.path.join(path, f), encoding='utf-8').read()
            text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
            for m in re.finditer(r'<(string|color|dimen|style|integer|bool|array|string-array|integer-array|declare-styleable|plurals|attr|item)\b([^>]*)>', text):
                kind, attrs = m.group(1), m.group(2)
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name or kind == 'item' and 'type=' not in attrs:
                    continue
                if kind == 'attr' and text.rfind('<declare-styleable', 0, m.start()) > text.rfind('</declare-styleable>', 0, m.start()):
                    continue
                if kind == 'item':
                    kind = re.search(r'type="([^"]+)"', attrs).group(1)
                kind = {'string-array': 'array', 'integer-array': 'array'}.get(kind, kind)
                seen[(folder, kind, name.group(1))].append(f)
        else:
            seen[(folder, 'file', f.split('.')[0])].append(f)
dups = {k: v for k, v in seen.items() if len(v) > 1 and not (k[1] == 'id')}
for (folder, kind, name), files in sorted(dups.items()):
    print(f'duplicate {kind} {name} in {folder}: {", ".join(files)}', file=sys.stderr)
sys.exit(1 if dups else 0)
