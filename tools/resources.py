#!/usr/bin/env python3
"""Resource step of the Maven build (pom.xml runs it in generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into target/classes,
res/ rewritten where Debian's aapt can't read it), pins the ids of the committed R.java files through
a generated values/public.xml, and runs aapt: it writes the resource table target/resources.ap_ and
the R classes that are not committed to target/generated-sources/aapt.

usage: resources.py MANIFEST_PACKAGE EXTRA_PACKAGES(':'-joined)
"""
import glob, os, re, shutil, subprocess, sys, zipfile

TARGET = 'target'
SRC = 'src/main/java'
RES = 'src/main/res'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def fix_aar_res(res):
    """Rewrites the syntax that aapt1 rejects in an unpacked AAR's res/ folder."""
    for d in glob.glob(os.path.join(res, '*')):
        m = re.search(r'-v(\d+)', os.path.basename(d))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(d)
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = text.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)


def unpack_aars():
    """Returns the res/ folders and manifest packages of the AARs, material and appcompat first."""
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    found = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar'))):
        out = os.path.join(TARGET, 'aar', os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, 'res')):
                fix_aar_res(os.path.join(out, 'res'))
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist()
                                          if not n.startswith('META-INF') or n.endswith('.kotlin_module')])
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        order = 0 if 'material-' in out else 1 if 'appcompat-1' in out else 2
        found.append((order, res if os.path.isdir(res) else None, package))
    found.sort(key=lambda t: t[0])
    return [r for _, r, _ in found if r], [p for _, _, p in found]


def defined_resources(res_dirs):
    """The (type, R name) -> resource name of every resource that the res folders define."""
    defined = {}
    value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
                  'attr': 'attr', 'integer': 'integer', 'bool': 'bool', 'array': 'array',
                  'string-array': 'array', 'integer-array': 'array', 'plurals': 'plurals',
                  'fraction': 'fraction', 'drawable': 'drawable'}
    for res in res_dirs:
        for d in glob.glob(os.path.join(res, '*')):
            kind = os.path.basename(d).split('-')[0]
            for path in glob.glob(os.path.join(d, '*')):
                if kind != 'values':
                    name = os.path.basename(path).split('.')[0]
                    defined[(kind, name)] = name
                    continue
                with open(path, encoding='utf-8') as f:
                    text = f.read()
                for tag, name in re.findall(r'<([\w-]+)\s+name="([^"]+)"', text):
                    if tag in value_tags and not name.startswith('android:'):
                        defined[(value_tags[tag], name.replace('.', '_'))] = name
                for attrs in re.findall(r'<item\s+([^>]*)>', text):
                    t, n = re.search(r'type="([^"]+)"', attrs), re.search(r'name="([^"]+)"', attrs)
                    if t and n:
                        defined[(t.group(1), n.group(1))] = n.group(1)
    return defined


def write_public_xml(defined):
    """values/public.xml pinning each committed R field that a res folder defines (ids always)."""
    entries, items = {}, []
    for path in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        kind = None
        for line in text.splitlines():
            m = re.search(r'class (\w+)\s*\{', line)
            if m and m.group(1) != 'R':
                kind = m.group(1)
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind not in (None, 'styleable'):
                name, value = m.group(1), int(m.group(2), 0)
                if kind == 'id':
                    items.append(name)
                elif (kind, name) not in defined:
                    continue
                entries.setdefault((kind, name), value)
    out = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for name in sorted(set(items)):
            f.write(f'  <item type="id" name="{name}"/>\n')
        for (kind, name), value in sorted(entries.items()):
            f.write(f'  <public type="{kind}" name="{defined.get((kind, name), name)}" id="0x{value:08x}"/>\n')
        f.write('</resources>\n')
    return os.path.dirname(out)


def sources():
    """(path, text) of each source and stub."""
    for top in (SRC, 'stubs'):
        for root, _, files in os.walk(top):
            for f in files:
                if f.endswith(('.java', '.kt')):
                    with open(os.path.join(root, f), encoding='utf-8') as src:
                        yield os.path.join(root, f), src.read()


def write_generated_java(gen):
    """What the data binding and router annotation processors would write: one BR id per name
    used (shared by every module's BR, as in a merged app), and the table of @Route paths."""
    names, packages, routes = set(), set(), []
    for _, text in sources():
        names.update(re.findall(r'\bBR\.(\w+)', text))
        packages.update(re.findall(r'import ([\w.]+)\.BR\b', text))
        packages.update(re.findall(r'\b([a-z]\w*(?:\.[a-z]\w*)+)\.BR\.', text))
        package = re.search(r'^package\s+([\w.]+)', text, re.M)
        for path, cls in re.findall(r'@Route\(\s*path\s*=\s*"([^"]+)"\s*\)[\s\w]*?class\s+(\w+)', text):
            routes.append((path, package.group(1) + '.' + cls))
    names.discard('_all')
    fields = ['_all'] + sorted(names)
    for package in packages:
        out = os.path.join(gen, *package.split('.'), 'BR.java')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic class BR {{\n')
            f.writelines(f'  public static final int {n} = {i};\n' for i, n in enumerate(fields))
            f.write('}\n')
    os.makedirs(os.path.join(gen, 'router'), exist_ok=True)
    with open(os.path.join(gen, 'router', 'Routes.java'), 'w', encoding='utf-8') as f:
        f.write('package router;\n\nfinal class Routes {\n  static final String[][] PATHS = {\n')
        f.writelines(f'    {{"{p}", "{c}"}},\n' for p, c in sorted(routes))
        f.write('  };\n}\n')


def main():
    package, extra = sys.argv[1], sys.argv[2]
    aar_res, aar_packages = unpack_aars()
    public = write_public_xml(defined_resources([RES] + aar_res))
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = [p for p in dict.fromkeys(extra.split(':') + aar_packages) if p and p != package]
    # framework-res is API 29: it has no foregroundServiceType "health" (API 34), which Robolectric
    # reads from the manifest itself.
    with open('src/main/AndroidManifest.xml', encoding='utf-8') as f:
        manifest = re.sub(r'android:foregroundServiceType="[^"]*"', '', f.read())
    with open(os.path.join(TARGET, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
        f.write(manifest)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '--no-version-vectors', '-M', os.path.join(TARGET, 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', public, '-S', RES]
    for res in aar_res:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['--extra-packages', ':'.join(packages), '-J', gen,
            '-F', os.path.join(TARGET, 'resources.ap_')]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')
    for path in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        if os.path.exists(os.path.join(SRC, os.path.relpath(path, gen))):
            os.remove(path)
    write_generated_java(gen)


if __name__ == '__main__':
    main()
