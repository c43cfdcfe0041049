#!/usr/bin/env python3
"""Brings into the build every listed file that now compiles together with the built ones.

Usage: python3 prep/include.py [PREFIX...]   (only listed files under these folders are tried; none: all)
Round after round it builds the built files plus the candidates in a build folder of its own
(/work/build/include, or $INCLUDE_DIR), drops each candidate that has an error (Kotlin or javac, or a
generated class of it), and stops when the build compiles; then prep/not-built.tsv loses the ones that stayed.
"""
import itertools, os, re, shutil, subprocess, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import hiltagg  # noqa: E402

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'prep/not-built.tsv')
BUILD = os.environ.get('INCLUDE_DIR', '/work/build/include')
KOTLIN_ERR = re.compile(r'^\[ERROR\] file://' + re.escape(BUILD) + r'/staged/java/(\S+?):\d+:\d+ ')
APP_BASE = 'com/xm/webApp/Hilt_XmApplication.java'
JAVAC_ERR = re.compile(r'^\[ERROR\] ' + re.escape(BUILD) + r'/(staged/java|generated-sources/annotations)/(\S+?\.java):\[\d+')


def read_rows():
    header, rows = [], []
    for line in open(LIST, encoding='utf-8'):
        if line.startswith('#') or not line.strip():
            header.append(line)
        else:
            path, _, reason = line.rstrip('\n').partition('\t')
            rows.append((path, reason))
    return header, rows


def build(candidates, listed, proc):
    os.makedirs(BUILD, exist_ok=True)
    with open(os.path.join(BUILD, 'list.tsv'), 'w') as f:
        f.write('\n'.join(sorted(listed)) + '\n')
    with open(os.path.join(BUILD, 'candidates.txt'), 'w') as f:
        f.write('\n'.join(sorted(candidates)) + '\n')
    env = dict(os.environ, BUILD_DIR=BUILD, PREP_INCLUDE='@' + os.path.join(BUILD, 'candidates.txt'),
               PREP_LIST=os.path.join(BUILD, 'list.tsv'), PREP_ONLY='@' + os.path.join(BUILD, 'snapshot.txt'))
    env.pop('PREP_ALL', None)
    r = subprocess.run(['python3', 'prep/prepare.py'], cwd=ROOT, env=env, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    # classes of an earlier round must not stand in for files dropped since
    for stale in ('classes', 'generated-sources/annotations'):
        shutil.rmtree(os.path.join(BUILD, stale), ignore_errors=True)
    # without annotation processing javac reports all its errors at once; dagger runs once they are gone
    r = subprocess.run(['mvn', '-B', '-o', '-q', '-Dbuild.dir=' + BUILD, '-Dmaven.compiler.proc=' + proc, 'compile'], cwd=ROOT,
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    with open(os.path.join(BUILD, 'include.log'), 'w') as f:
        f.write(out)
    return r.returncode, out


DECL = re.compile(r'^(?:[a-z]+ )*(?:class|interface|object|enum|@interface|typealias) +(\w+)', re.M)
PKG = re.compile(r'^package +([\w.]+)', re.M)


def source(path):
    for base in ('src/main/java', ''):
        full = os.path.join(ROOT, base, path)
        if os.path.exists(full):
            with open(full, encoding='utf-8', errors='replace') as f:
                return f.read()
    return ''


def declared(paths):
    names = set()
    for p in paths:
        t = source(p)
        m = PKG.search(t)
        names |= {(m.group(1) if m else '', n) for n in DECL.findall(t)}
    return names


def users_of(dropped, candidates, built_names):
    """Candidates that name a class declared only in a dropped file: they fail next round, so drop them now."""
    texts = {}
    def text(p):
        if p not in texts:
            texts[p] = source(p)
        return texts[p]
    def pkg(p):
        m = PKG.search(text(p))
        return m.group(1) if m else ''
    kept_names = set(built_names)
    for c in candidates - dropped:
        kept_names |= {(pkg(c), n) for n in DECL.findall(text(c))}
    gone, todo, result = set(), set(dropped), set()
    while todo:
        names = set()
        for d in todo:
            names |= {(pkg(d), n) for n in DECL.findall(text(d))} - kept_names
        gone |= names
        todo = set()
        if not names:
            break
        by_name = {}
        for pk, n in names:
            by_name.setdefault(n, set()).add(pk)
        word = re.compile(r'\b(' + '|'.join(map(re.escape, by_name)) + r')\b')
        for c in candidates - dropped - result - {hiltagg.HC}:  # the staged component drops what is gone
            t = text(c)
            for m in set(word.findall(t)):
                if any(pk == pkg(c) or re.search(r'^import +' + re.escape(pk + '.' + m) + r'\b', t, re.M)
                       for pk in by_name[m]):
                    result.add(c)
                    todo.add(c)
                    break
    return result


def key(staged):
    """The list's name of a staged file: its path in src/main/java, or stubs/... for a stand-in."""
    if not os.path.exists(os.path.join(ROOT, 'src/main/java', staged)) and \
            os.path.exists(os.path.join(ROOT, 'stubs', staged)):
        return 'stubs/' + staged
    return staged


def restore_head(path):
    """Puts the committed text of a built file back when it differs; False when there is none to put back."""
    rel = path if path.startswith('stubs/') else 'src/main/java/' + path
    r = subprocess.run(['git', 'show', 'HEAD:' + rel], cwd=ROOT, capture_output=True)
    full = os.path.join(ROOT, rel)
    if r.returncode or (os.path.exists(full) and open(full, 'rb').read() == r.stdout):
        return False
    with open(full, 'wb') as f:
        f.write(r.stdout)
    return True


def origin(generated, candidates):
    """A generated class (Foo_Factory, Foo_MembersInjector, Hilt_...) names its source class."""
    base = re.sub(r'(_Factory|_MembersInjector|_HiltModules.*|_Impl)\.java$', '', generated)
    base = re.sub(r'\.java$', '', base)
    return {c for c in candidates if re.sub(r'\.(kt|java)$', '', c) == base}


def main():
    resume = '--resume' in sys.argv  # start from the candidates the last run had left
    prefixes = [a for a in sys.argv[1:] if a != '--resume']
    header, rows = read_rows()
    src = os.path.join(ROOT, 'src/main/java')
    gone = [p for p, _ in rows if not os.path.exists(os.path.join(src, p)) and not os.path.exists(os.path.join(ROOT, p))]
    if gone:
        print('listed but gone (dropped from the list): ' + ' '.join(gone))
        rows = [(p, r) for p, r in rows if p not in gone]
    listed = {p for p, _ in rows}
    # files git does not know yet are tried too, and listed if they do not compile
    new = subprocess.run(['git', 'ls-files', '--others', '--exclude-standard', '--', '.'], cwd=src,
                         capture_output=True, text=True).stdout.split()
    new += ['stubs/' + p for p in subprocess.run(['git', 'ls-files', '--others', '--exclude-standard', '--', '.'],
                                                cwd=os.path.join(ROOT, 'stubs'), capture_output=True,
                                                text=True).stdout.split()]
    new = [p for p in new if not p.startswith('stubs/server/')]  # the servers' stand-ins build with the tests
    reasons = dict(rows)
    for p in new:
        if p not in listed:
            reasons[p] = 'added or moved; does not compile yet'
    # the tree as it is now: files written while this runs wait for the next run
    snapshot = subprocess.run(['git', 'ls-files', '--cached', '--others', '--exclude-standard', '--', '.'], cwd=src,
                              capture_output=True, text=True).stdout.split()
    snapshot += ['stubs/' + p for p in subprocess.run(['git', 'ls-files', '--cached', '--others', '--exclude-standard', '--', '.'],
                                                     cwd=os.path.join(ROOT, 'stubs'), capture_output=True,
                                                     text=True).stdout.split()]
    os.makedirs(BUILD, exist_ok=True)
    with open(os.path.join(BUILD, 'snapshot.txt'), 'w') as f:
        f.write('\n'.join(snapshot) + '\n')
    # a file listed for a lasting reason (a second copy, nothing uses it, ...) is not tried
    tried = ('part not yet', 'added or moved', 'was built', 'needs classes', 'stand-in whose callers')
    candidates = {p for p, r in reasons.items() if r.startswith(tried)
                  and (not prefixes or any(p.startswith(x) for x in prefixes))}
    if resume:
        with open(os.path.join(BUILD, 'candidates.txt')) as f:
            candidates &= set(f.read().split())
    built_names = declared(p for p in snapshot if p not in reasons and p.endswith(('.kt', '.java')))
    reverted = set()
    for round_no in range(1, 60):
        # javac alone first (it reports every class's errors at once), then with dagger-compiler
        code, out = build(candidates, reasons, 'none')
        # Hilt_XmApplication names the component that only dagger-compiler writes: that error alone waits for it
        errors = [l for l in out.splitlines() if KOTLIN_ERR.match(l) or JAVAC_ERR.match(l)]
        if code == 0 or errors and all(APP_BASE in l for l in errors):
            code, out = build(candidates, reasons, 'full')
        bad = set()
        other = []
        lines = out.splitlines()
        for i, line in enumerate(lines):
            m = KOTLIN_ERR.match(line)
            if m:
                bad.add(key(m.group(1)))
                continue
            m = JAVAC_ERR.match(line)
            if m:
                if m.group(1) == 'staged/java':
                    if m.group(2) == hiltagg.HC and '[Dagger/' in line:
                        # a binding the staged graph lacks: drop the view model, screen or entry point that asks
                        # for it (its trace names them), and keep the component
                        roots = hiltagg.dagger_roots([line] + list(itertools.takewhile(
                            lambda l: not l.startswith('['), lines[i + 1:])))
                        if roots:
                            bad |= roots
                            continue
                    bad.add(key(m.group(2)))
                else:
                    bad |= origin(m.group(2), candidates) or {'?generated ' + m.group(2)}
                continue
            m = re.search(r'=> element \(CLASS\): ([\w.]+)', line)
            if m:
                # dagger-compiler could not read a class (its validation trace names it)
                rel = m.group(1).replace('.', '/')
                bad |= {c for c in candidates if re.sub(r'\.(kt|java)$', '', c) == rel} or {'?unreadable ' + rel}
                continue
            m = re.search(r'Attempt to recreate a file for type ([\w.$]+)', line)
            if m:
                # a checked-in generated class that dagger-compiler now generates itself
                rel = m.group(1).replace('.', '/') + '.java'
                found = [c for c in candidates if c.lower() == rel.lower() or
                         c.endswith('/' + rel.rsplit('/', 1)[1])]
                bad |= set(found[:1]) or {'?recreated ' + rel}
                continue
            if line.startswith('[ERROR]') and ('.kt' in line or '.java' in line):
                other.append(line)
        # Hilt_XmApplication's only error is the absence of the component dagger writes: the component's own
        # errors (or, in the javac-alone pass, the full pass) judge it
        bad.discard(APP_BASE)
        dropped = bad & candidates
        print('round %d: %d candidates, %d dropped, exit %d' % (round_no, len(candidates), len(dropped), code), flush=True)
        if code == 0:
            break
        outside = {b for b in bad - candidates if os.path.exists(os.path.join(src, b)) or os.path.exists(os.path.join(ROOT, b))}
        if outside:
            # built files that no longer compile (edited, or broken by a candidate): back on the list, or, with
            # INCLUDE_REVERT=1 (a landing copy of the tree), back to their committed text first
            print('  no longer compiling: ' + ' '.join(sorted(outside)))
            if os.environ.get('INCLUDE_REVERT'):
                back = {b for b in outside - reverted if restore_head(b)}
                reverted |= back
                if back:
                    print('  back to the committed text: ' + ' '.join(sorted(back)))
                outside -= back
            for b in outside:
                reasons.setdefault(b, 'was built; does not compile now')
        elif not dropped:
            print('errors outside the candidates:')
            for b in sorted(bad - candidates)[:40]:
                print('  ', b)
            for o in other[:40]:
                print('  ', o)
            sys.exit(1)
        more = users_of(dropped, candidates, built_names) if dropped else set()
        if more:
            print('  %d more that name classes of the dropped ones' % len(more), flush=True)
        candidates -= dropped | more
    kept = sorted((p, r) for p, r in reasons.items() if p not in candidates)
    with open(LIST, 'w', encoding='utf-8') as f:
        f.writelines(header)
        for p, r in kept:
            f.write('%s\t%s\n' % (p, r))
    print('brought in %d listed files; %d listed now' % (len(rows) - len([k for k in kept if k[0] in listed]), len(kept)))


if __name__ == '__main__':
    main()
