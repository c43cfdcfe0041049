#!/usr/bin/env python3
"""Prepares what Maven cannot do itself, before `mvn` runs.

1. Stages the sources to build: src/main/java less the files listed in prep/not-built.tsv,
   into target/staged/java (javac's -sourcepath must not see the files left out).
2. Fetches every AAR of prep/deps.tsv with Maven and puts each one's classes.jar (with its
   libs/*.jar merged in) at target/aar/<groupId>/<artifactId>-<version>.jar, where the pom's
   system-scope dependencies find it.
3. Compiles the AARs' and the app's resources with Debian's aapt2, links them against
   framework-res.apk with the pinned ids of src/main/stable-ids.txt into target/prep/resources.ap_,
   and writes R.java for the app's packages and for every AAR package (with the final ids).
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

import hiltagg  # prep/, beside this script

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# BUILD_DIR (with `mvn -Dbuild.dir=...`) gives a separate build; PREP_ALL=1 stages every source, listed or not.
TARGET = os.path.abspath(os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target'))
PREP = os.path.join(TARGET, 'prep')
AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.xm.webapp'
NPM = []  # (java folder, res folder, R package) of the npm packages


def log(msg):
    print('[prepare] ' + msg, flush=True)


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit('failed: ' + ' '.join(cmd[:6]))
    return r.stdout


def read_list(path):
    out = []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            line = line.split('#', 1)[0].rstrip('\n')
            if line.strip():
                out.append(line.split('\t'))
    return out


def stage_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(TARGET, 'staged/java')
    excluded = set() if os.environ.get('PREP_ALL') else \
        {row[0].strip() for row in read_list(os.environ.get('PREP_LIST') or os.path.join(ROOT, 'prep/not-built.tsv'))}
    # PREP_INCLUDE="folder/ file ..." builds these too, listed or not (for trying a part before it is brought in)
    forced = os.environ.get('PREP_INCLUDE', '')
    forced = (open(forced[1:]).read() if forced.startswith('@') else forced).split()
    files = {f for f in forced if not f.endswith('/')}
    folders = tuple(f for f in forced if f.endswith('/'))
    excluded = {e for e in excluded if e not in files and not e.startswith(folders or ('\0',))}
    # PREP_ONLY=@file: stage no file but these (prep/include.py's snapshot of the tree)
    only = set(open(os.environ['PREP_ONLY'][1:]).read().split()) if os.environ.get('PREP_ONLY') else None
    excluded_folders = tuple(e for e in excluded if e.endswith('/')) or ('\0',)
    wanted = {}  # staged path -> source path; stubs/ (stand-ins) is staged beside src/main/java, listed as stubs/...
    roots = [(src, ''), (os.path.join(ROOT, 'stubs'), 'stubs/')] + [(j, 'npm/') for j, _, _ in NPM]
    for root, prefix in roots:
        for d, _, names in os.walk(root):
            for f in names:
                rel = os.path.relpath(os.path.join(d, f), root)
                key = prefix + rel
                if only is not None and prefix != 'npm/' and key not in only:
                    continue
                if key.startswith('stubs/server/'):  # the servers' stand-ins build with the tests (pom.xml)
                    continue
                if key not in excluded and not key.startswith(excluded_folders):
                    wanted[rel] = os.path.join(root, rel)
    # mirror: copy new or changed files, drop the rest
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel, s in wanted.items():
        t = os.path.join(out, rel)
        if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
    # Hilt's aggregation for this build: the staged component lists only what is staged (prep/hiltagg.py)
    if hiltagg.HC in wanted:  # it reads the component from src and writes the staged copy
        run(['python3', os.path.join(ROOT, 'prep/hiltagg.py'), out, src, os.path.join(PREP, 'hilt-dropped.txt')])
    log('staged %d of the sources (%d listed as not built)' % (len(wanted), len(excluded)))


def deps():
    return [(r[0].split(':')[0], r[0].split(':')[1], r[1], r[2]) for r in read_list(os.path.join(ROOT, 'prep/deps.tsv'))]


def fetch_aars():
    aars = [d for d in deps() if d[3] == 'aar']
    key = hashlib.sha1(repr(aars).encode()).hexdigest()
    stamp = os.path.join(PREP, 'aar.stamp')
    raw = os.path.join(PREP, 'aar-raw')
    if os.path.exists(stamp) and open(stamp).read() == key:
        return aars
    os.makedirs(raw, exist_ok=True)
    dep_xml = ''.join(
        '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>aar</type>'
        '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n'
        % (g, a, v) for g, a, v, _ in aars)
    pom = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>prep</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging>'
           '<dependencies>%s</dependencies></project>' % dep_xml)
    with open(os.path.join(PREP, 'aar-pom.xml'), 'w') as f:
        f.write(pom)
    log('fetching %d AARs' % len(aars))
    run(['mvn', '-q', '-B', '-f', os.path.join(PREP, 'aar-pom.xml'),
         'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies',
         '-DoutputDirectory=' + raw, '-Dmdep.prependGroupId=true'])
    for g, a, v, _ in aars:
        aar = os.path.join(raw, '%s.%s-%s.aar' % (g, a, v))
        dest_dir = os.path.join(PREP, 'aar-x', '%s.%s' % (g, a))
        shutil.rmtree(dest_dir, ignore_errors=True)
        os.makedirs(dest_dir)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest_dir)
        jar = os.path.join(TARGET, 'aar', g, '%s-%s.jar' % (a, v))
        os.makedirs(os.path.dirname(jar), exist_ok=True)
        seen = set()
        with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as out:
            parts = [os.path.join(dest_dir, 'classes.jar')]
            libs = os.path.join(dest_dir, 'libs')
            if os.path.isdir(libs):
                parts += [os.path.join(libs, f) for f in sorted(os.listdir(libs)) if f.endswith('.jar')]
            for p in parts:
                if not os.path.exists(p):
                    continue
                with zipfile.ZipFile(p) as z:
                    for info in z.infolist():
                        if info.filename not in seen and not info.is_dir():
                            seen.add(info.filename)
                            out.writestr(info.filename, z.read(info.filename))
            if not seen:
                out.writestr('META-INF/EMPTY', '')
    with open(stamp, 'w') as f:
        f.write(key)
    return aars


def fetch_npm():
    """Fetches the npm packages of prep/npm.tsv: [(java source folder, res folder, R package)]."""
    out = []
    for name, version, module, package in read_list(os.path.join(ROOT, 'prep/npm.tsv')):
        dest = os.path.join(PREP, 'npm', name.replace('/', '_') + '-' + version)
        if not os.path.isdir(os.path.join(dest, 'package')):
            os.makedirs(dest, exist_ok=True)
            log('fetching %s@%s from npm' % (name, version))
            tgz = run(['npm', 'pack', '--silent', '%s@%s' % (name, version), '--pack-destination', dest]).split()[-1]
            run(['tar', 'xzf', os.path.join(dest, tgz), '-C', dest])
        main = os.path.join(dest, 'package', module, 'src/main')
        out.append((os.path.join(main, 'java'), os.path.join(main, 'res'), package))
    return out


def aar_package(dest_dir):
    m = re.search(r'package="([^"]+)"', open(os.path.join(dest_dir, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1)


QUALIFIED_API = re.compile(r'-v(\d+)(?:$|-)')


MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')


def filtered_res(res_dir, out_dir):
    """A copy of an AAR's res that aapt2 accepts against API 29: no -v30+ folders, no android:lStar,
    Material's <macro>s written out where they are used."""
    shutil.rmtree(out_dir, ignore_errors=True)
    macros = {}
    for folder in os.listdir(res_dir):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(res_dir, folder)):
                macros.update(MACRO.findall(open(os.path.join(res_dir, folder, f), encoding='utf-8').read()))

    def expand(value):
        while value.startswith('@macro/'):
            value = macros[value[len('@macro/'):]]
        return value
    for folder in os.listdir(res_dir):
        m = QUALIFIED_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(res_dir, folder)):
            s = os.path.join(res_dir, folder, f)
            t = os.path.join(out_dir, folder, f)
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                if 'android:lStar' in text:
                    text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
                if macros:
                    text = MACRO.sub('', text)
                    text = re.sub(r'@macro/[A-Za-z0-9_]+', lambda m: expand(m.group(0)), text)
                with open(t, 'w', encoding='utf-8') as o:
                    o.write(text)
            else:
                shutil.copy2(s, t)


def compile_library_res(res, name, flat):
    """A library's resources, filtered for API 29 and compiled once into flat/NAME.zip."""
    z = os.path.join(flat, name + '.zip')
    if not os.path.exists(z):
        fres = os.path.join(PREP, 'res-filtered', name)
        filtered_res(res, fres)
        run([AAPT2, 'compile', '--dir', fres, '-o', z + '.part'])
        os.rename(z + '.part', z)
    return z


def compile_resources(aars):
    flat = os.path.join(PREP, 'flat-2')  # bump when filtered_res changes
    os.makedirs(flat, exist_ok=True)
    libs = []  # (package, R.txt, flat zip)
    # a later -R overrides an earlier one: media3-ui's PlayerView inflates its own exo_player_view, which
    # exoplayer-ui 2.x names alike with its own classes inside, so media3-ui links last
    for g, a, v, _ in sorted(aars, key=lambda d: (d[0], d[1]) == ('androidx.media3', 'media3-ui')):
        dest_dir = os.path.join(PREP, 'aar-x', '%s.%s' % (g, a))
        res = os.path.join(dest_dir, 'res')
        rtxt = os.path.join(dest_dir, 'R.txt')
        if not os.path.isdir(res) or not os.listdir(res):
            if os.path.exists(rtxt) and os.path.getsize(rtxt):
                libs.append((aar_package(dest_dir), rtxt, None))
            continue
        libs.append((aar_package(dest_dir), rtxt, compile_library_res(res, '%s.%s-%s' % (g, a, v), flat)))
    for _, res, package in NPM:
        libs.append((package, None, compile_library_res(res, 'npm-' + package, flat)))
    app_res = os.path.join(ROOT, 'src/main/res')
    app_flat = os.path.join(PREP, 'app-res.zip')
    has_app_res = os.path.isdir(app_res) and any(os.scandir(app_res))
    gen = os.path.join(TARGET, 'generated-sources/r')
    left_out = set()
    while True:
        try:
            return link_resources(libs, app_res if has_app_res else None, app_flat, gen, left_out)
        except ResourceError as e:
            bad = {f for f in e.files if f not in left_out}
            if not bad:
                sys.stderr.write(e.output)
                raise SystemExit('failed: aapt2')
            left_out |= bad
            log('LEFT OUT resource files with errors: ' + ' '.join(sorted(bad)))
            sys.stderr.write(''.join(l + '\n' for l in e.output.splitlines() if 'error' in l)[:4000])


class ResourceError(Exception):
    def __init__(self, output, files):
        super().__init__(output)
        self.output, self.files = output, files


def link_resources(libs, app_res, app_flat, gen, left_out):
    """Compiles the app's resources (less the files left out) and links everything."""
    staged = os.path.join(PREP, 'app-res')
    shutil.rmtree(staged, ignore_errors=True)
    if app_res:
        shutil.copytree(app_res, staged, ignore=lambda d, names: [
            n for n in names if os.path.relpath(os.path.join(d, n), app_res) in left_out])
        r = subprocess.run([AAPT2, 'compile', '--dir', staged, '-o', app_flat], capture_output=True, text=True)
        if r.returncode:
            raise ResourceError(r.stdout + r.stderr, res_files(r.stdout + r.stderr, staged))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(PREP, 'resources.ap_')
    symbols = os.path.join(PREP, 'R.txt')
    packages = [p for p, in read_list(os.path.join(ROOT, 'prep/r-packages.txt'))]
    cmd = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-o', apk, '--java', gen, '--output-text-symbols', symbols, '--auto-add-overlay',
           '--no-version-vectors', '--custom-package', APP_PACKAGE]
    stable = os.path.join(ROOT, 'src/main/stable-ids.txt')
    if os.path.exists(stable):
        cmd += ['--stable-ids', stable]
    extra = [p for p in packages if p != APP_PACKAGE] + [p for _, _, p in NPM]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    for _, _, z in libs:
        if z:
            cmd += ['-R', z]
    if app_res:
        cmd += ['-R', app_flat]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    log('linking resources')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        raise ResourceError(r.stdout + r.stderr, res_files(r.stdout + r.stderr, staged))
    write_library_r(libs, symbols, gen, set(packages))
    return apk


def res_files(output, staged):
    """The app's resource files (relative to src/main/res) that aapt2's errors name."""
    found = set()
    for m in re.finditer(re.escape(staged) + r'/([^:\s]+):', output):
        found.add(m.group(1))
    return found


def write_library_r(libs, symbols, gen, done):
    final = {}
    for line in open(symbols, encoding='utf-8'):
        parts = line.split(' ', 3)
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    add_newer_framework_attrs(libs, final)
    by_package = {}
    for pkg, rtxt, _ in libs:
        if pkg in done or not rtxt or not os.path.exists(rtxt):
            continue
        entries = by_package.setdefault(pkg, {})
        for line in open(rtxt, encoding='utf-8'):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in final:
                entries[(parts[1], parts[2])] = final[(parts[1], parts[2])]
    for pkg, entries in by_package.items():
        types = {}
        for (t, name), (kind, value) in sorted(entries.items()):
            types.setdefault(t, []).append((kind, name, value))
        lines = ['package %s;' % pkg, '', 'public final class R {']
        for t, items in sorted(types.items()):
            lines.append('  public static final class %s {' % t)
            for kind, name, value in items:
                if kind == 'int[]':
                    lines.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    lines.append('    public static final int %s = %s;' % (name, value))
            lines.append('  }')
        lines.append('}')
        path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')


NEWER_FRAMEWORK_ATTRS = {'android_lStar': 0x0101064f}  # API 31; framework-res.apk (API 29) lacks it


def add_newer_framework_attrs(libs, final):
    """Puts back into the styleables the framework attrs newer than framework-res.apk that filtered_res took
    out (the libraries read their indexes, e.g. ColorStateListItem_android_lStar), with their real ids."""
    children = {}
    for _, rtxt, _ in libs:
        if rtxt and os.path.exists(rtxt):
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split(' ', 3)
                if len(parts) == 4 and parts[0] == 'int[]' and parts[1] == 'styleable':
                    children.setdefault(parts[2], set())
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split(' ', 3)
                if len(parts) == 4 and parts[0] == 'int' and parts[1] == 'styleable':
                    for attr in NEWER_FRAMEWORK_ATTRS:
                        if parts[2].endswith('_' + attr) and parts[2][:-len(attr) - 1] in children:
                            children[parts[2][:-len(attr) - 1]].add(attr)
    for styleable, newer in children.items():
        if not newer or ('styleable', styleable) not in final:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', final[('styleable', styleable)][1])]
        by_id = {}
        for (t, name), (kind, value) in list(final.items()):
            if t == 'styleable' and kind == 'int' and name.startswith(styleable + '_') and int(value) < len(ids):
                by_id[name] = ids[int(value)]
        for attr in newer:
            by_id.setdefault(styleable + '_' + attr, NEWER_FRAMEWORK_ATTRS[attr])
        ordered = sorted(set(by_id.values()))
        final[('styleable', styleable)] = ('int[]', '{ ' + ', '.join('0x%08x' % i for i in ordered) + ' }')
        for name, i in by_id.items():
            final[('styleable', name)] = ('int', str(ordered.index(i)))


def write_test_config(apk):
    path = os.path.join(PREP, 'test-config/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    os.makedirs(PREP, exist_ok=True)
    NPM.extend(fetch_npm())
    stage_sources()
    aars = fetch_aars()
    apk = compile_resources(aars)
    write_test_config(apk)
    log('done')


if __name__ == '__main__':
    main()
