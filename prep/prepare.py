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

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
# BUILD_DIR (with `mvn -Dbuild.dir=...`) gives a separate build; PREP_ALL=1 stages every source, listed or not.
TARGET = os.path.abspath(os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target'))
PREP = os.path.join(TARGET, 'prep')
AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.xm.webapp'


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
        {row[0].strip() for row in read_list(os.path.join(ROOT, 'prep/not-built.tsv'))}
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel not in excluded and not any(rel.startswith(e.rstrip('/') + '/') for e in excluded if e.endswith('/')):
                wanted.add(rel)
    # mirror: copy new or changed files, drop the rest
    for d, _, files in os.walk(out):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), out)
            if rel not in wanted:
                os.remove(os.path.join(d, f))
    for rel in wanted:
        s, t = os.path.join(src, rel), os.path.join(out, rel)
        if not os.path.exists(t) or os.path.getmtime(t) < os.path.getmtime(s) or os.path.getsize(t) != os.path.getsize(s):
            os.makedirs(os.path.dirname(t), exist_ok=True)
            shutil.copy2(s, t)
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
                if 'lStar' in text:
                    text = re.sub(r'\s*<item name="lStar"[^>]*>[^<]*</item>', '', text)
                    text = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', text)
                    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                    text = re.sub(r'\s*<attr format="float" name="lStar"\s*/>', '', text)
                    text = text.replace('android:lStar', 'lStar')
                if macros:
                    text = MACRO.sub('', text)
                    text = re.sub(r'@macro/[A-Za-z0-9_]+', lambda m: expand(m.group(0)), text)
                with open(t, 'w', encoding='utf-8') as o:
                    o.write(text)
            else:
                shutil.copy2(s, t)


def compile_resources(aars):
    flat = os.path.join(PREP, 'flat')
    os.makedirs(flat, exist_ok=True)
    libs = []  # (package, R.txt, flat zip)
    for g, a, v, _ in aars:
        dest_dir = os.path.join(PREP, 'aar-x', '%s.%s' % (g, a))
        res = os.path.join(dest_dir, 'res')
        rtxt = os.path.join(dest_dir, 'R.txt')
        if not os.path.isdir(res) or not os.listdir(res):
            if os.path.exists(rtxt) and os.path.getsize(rtxt):
                libs.append((aar_package(dest_dir), rtxt, None))
            continue
        z = os.path.join(flat, '%s.%s-%s.zip' % (g, a, v))
        if not os.path.exists(z):
            fres = os.path.join(PREP, 'res-filtered', '%s.%s' % (g, a))
            filtered_res(res, fres)
            run([AAPT2, 'compile', '--dir', fres, '-o', z + '.part'])
            os.rename(z + '.part', z)
        libs.append((aar_package(dest_dir), rtxt, z))
    app_res = os.path.join(ROOT, 'src/main/res')
    app_flat = os.path.join(PREP, 'app-res.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    has_app_res = os.path.isdir(app_res) and any(os.scandir(app_res))
    if has_app_res:
        run([AAPT2, 'compile', '--dir', app_res, '-o', app_flat])
    gen = os.path.join(TARGET, 'generated-sources/r')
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
    extra = [p for p in packages if p != APP_PACKAGE]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    for _, _, z in libs:
        if z:
            cmd += ['-R', z]
    if has_app_res:
        cmd += ['-R', app_flat]
    log('linking resources')
    run(cmd)
    write_library_r(libs, symbols, gen, set(packages))
    return apk


def write_library_r(libs, symbols, gen, done):
    final = {}
    for line in open(symbols, encoding='utf-8'):
        parts = line.split(' ', 3)
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    by_package = {}
    for pkg, rtxt, _ in libs:
        if pkg in done or not os.path.exists(rtxt):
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


def write_test_config(apk):
    path = os.path.join(PREP, 'test-config/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


def main():
    os.makedirs(PREP, exist_ok=True)
    stage_sources()
    aars = fetch_aars()
    apk = compile_resources(aars)
    write_test_config(apk)
    log('done')


if __name__ == '__main__':
    main()
