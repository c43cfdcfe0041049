#!/usr/bin/env python3
"""Hilt's aggregation for one build: trims the STAGED copy of com/xm/webApp/XmApplication_HiltComponents.java
to the staged set, as Hilt's aggregating processor lists only what is compiled (never touches src/).

Drops from the component's module, implements and builder-module lists (and the imports):
 (a) classes that are not staged (a custom component whose @DefineComponent interface is not staged goes whole);
 (b) view-model modules, injectors and entry points that ask (through @Inject constructors and module
     providers, component by component) for a key whose every binding in the full source tree lies in a file
     that is not staged. A key bound nowhere is left for dagger to report, so a fully staged tree drops nothing.
Writes each dropped name and why to OUT_LOG.
Usage: python3 prep/hiltagg.py STAGED_JAVA_DIR SOURCE_JAVA_DIR OUT_LOG"""
import os, re, sys

HC = 'com/xm/webApp/XmApplication_HiltComponents.java'
LIB = ('dagger.', 'androidx.', 'javax.', 'java.', 'android.', 'kotlin.')
BUILTIN = {'String': 'java.lang.String', 'Any': 'java.lang.Object', 'Unit': 'kotlin.Unit', 'List': 'java.util.List',
           'MutableList': 'java.util.List', 'Map': 'java.util.Map', 'MutableMap': 'java.util.Map', 'Set': 'java.util.Set',
           'MutableSet': 'java.util.Set', 'CharSequence': 'java.lang.CharSequence', 'Object': 'java.lang.Object',
           'Integer': 'java.lang.Integer', 'Boolean': 'java.lang.Boolean', 'Long': 'java.lang.Long', 'Class': 'java.lang.Class'}
PRIM = {'Int': 'java.lang.Integer', 'int': 'java.lang.Integer', 'Long': 'java.lang.Long', 'long': 'java.lang.Long',
        'Boolean': 'java.lang.Boolean', 'boolean': 'java.lang.Boolean', 'Double': 'java.lang.Double',
        'double': 'java.lang.Double', 'Float': 'java.lang.Float', 'float': 'java.lang.Float'}
STANDARD = {'ActivityRetainedC': 'SingletonC', 'ServiceC': 'SingletonC', 'ActivityC': 'ActivityRetainedC',
            'ViewModelC': 'ActivityRetainedC', 'FragmentC': 'ActivityC', 'ViewC': 'ActivityC', 'ViewWithFragmentC': 'FragmentC'}


def fold(pkg):
    p = pkg.replace('.', '/')
    return 'com/xm/webApp' + p[len('com/xm/webapp'):] if p.startswith('com/xm/webapp') else p


class Tree:
    """Finds a class's file by package folder and name (a Kotlin file of another name may declare it)."""
    def __init__(self, roots):
        self.roots, self.cache = roots, {}

    def file(self, fq):
        if fq in self.cache:
            return self.cache[fq]
        parts = fq.split('.')
        i = next((k for k, s in enumerate(parts) if s[:1].isupper()), None)
        res = None
        if i is not None:
            d, cls = fold('.'.join(parts[:i])), parts[i]
            for r in self.roots:
                for e in ('.kt', '.java'):
                    if os.path.exists(os.path.join(r, d, cls + e)):
                        res = d + '/' + cls + e
                if res is None and os.path.isdir(os.path.join(r, d)):
                    rx = re.compile(r'(class|interface|object|typealias)\s+%s\b' % re.escape(cls))
                    for f in sorted(os.listdir(os.path.join(r, d))):
                        if f.endswith('.kt') and rx.search(read(os.path.join(r, d, f))):
                            res = d + '/' + f
                            break
                if res:
                    break
        self.cache[fq] = res
        return res


_texts = {}


def read(p):
    if p not in _texts:
        _texts[p] = open(p, encoding='utf-8', errors='replace').read()
    return _texts[p]


def split_args(s):
    out, d, cur = [], 0, ''
    for ch in s.replace('->', '\x01'):
        d += {'<': 1, '(': 1, '[': 1, '>': -1, ')': -1, ']': -1}.get(ch, 0)
        if ch == ',' and d == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    return [o.replace('\x01', '->') for o in out + [cur.strip()] if o.strip()]


def block(t, i):
    d, j = 1, i
    while d and j < len(t):
        d += {'(': 1, ')': -1}.get(t[j], 0)
        j += 1
    return t[i:j - 1], j


class Ctx:
    def __init__(self, src, rel):
        t = read(os.path.join(src, rel))
        self.src, self.dir = src, os.path.dirname(rel)
        self.pkg = (re.search(r'^package +([\w.]+)', t, re.M) or [None, ''])[1]
        self.imports = dict((m.group(2) or m.group(1).rsplit('.', 1)[-1], m.group(1))
                            for m in re.finditer(r'^import +([\w.]+)(?: +as +(\w+))?', t, re.M))
        self.aliases = dict(re.findall(r'^(?:internal |public )?typealias +(\w+)(?:<[^=]*>)? *= *(.+)$', t, re.M))

    def resolve(self, name):
        head, _, rest = name.partition('.')
        if head in self.imports:
            return self.imports[head] + ('.' + rest if rest else '')
        if head in BUILTIN and not rest:
            return BUILTIN[head]
        if name[0].islower():
            return name
        return (self.pkg + '.' if self.pkg else '') + name

    def key(self, t):
        """A Kotlin or Java type as a dagger key text (qualifier-free, nullability and variance dropped)."""
        t = re.sub(r'@[\w.]+(\([^)]*\))?\s*', '', t.strip()).rstrip('?').strip()
        t = re.sub(r'^(suspend\s+|final\s+)', '', t)
        while t.startswith('(') and t.endswith(')') and '->' not in t:
            t = t[1:-1].strip()
        m = re.match(r'^(?:[\w.]+\.)?\((.*)\)\s*->\s*(.+)$', t, re.S)
        if m and m.group(1).count('(') == m.group(1).count(')'):
            args = [re.sub(r'^\w+\s*:\s*', '', a) for a in split_args(m.group(1))] if m.group(1).strip() else []
            return 'kotlin.jvm.functions.Function%d<%s>' % (len(args), ','.join([self.key(a) for a in args] + [self.key(m.group(2))]))
        m = re.match(r'^([\w.]+)\s*(?:<(.*)>)?$', t, re.S)
        if not m:
            return t
        name, gen = m.group(1), m.group(2)
        if name in PRIM and not gen:
            return PRIM[name]
        if name in self.aliases and not gen:
            return self.key(self.aliases[name])
        base = self.resolve(name)
        if base == 'kotlin.Unit' or name == 'Unit':
            base = 'kotlin.Unit'
        al = ALIASES.get(base)
        if al and not gen:
            return al[1].key(al[0])
        if not gen:
            return base
        args = [('?' if a == '*' else self.key(re.sub(r'^(out|in|\? extends|\? super)\s+', '', a))) for a in split_args(gen)]
        return '%s<%s>' % (base, ','.join(args))


ALIASES = {}
QUALIFIERS = set()


def params(s, ctx, java):
    """(qualifier, key) of each non-assisted parameter; Provider<X>/Lazy<X> ask for X."""
    out = []
    for p in split_args(s):
        p = re.sub(r'//[^\n]*', '', p).strip()
        anns = re.findall(r'@([\w.:]+(?:\([^)]*\))?)', p)
        if not p or any(a.split('(')[0].endswith('Assisted') for a in anns):
            continue
        body = re.sub(r'@[\w.:]+(\([^)]*\))?\s*', '', p).strip()
        if java:
            m = re.match(r'(?:final\s+)?(.+?)\s+(\w+)$', body, re.S)
            ty = m.group(1) if m else None
        else:
            body = re.sub(r'^((private|internal|protected|public|override|open)\s+)*(val|var)\s+', '', body)
            m = re.match(r'(\w+)\s*:\s*(.+?)(\s*=.*)?$', body, re.S)
            ty = m.group(2) if m else None
        if not ty:
            continue
        k = ctx.key(ty)
        w = re.match(r'^(javax\.inject\.Provider|dagger\.Lazy|Provider|Lazy)<(.+)>$', k)
        out.append((qual(anns, ctx), w.group(2) if w else k))
    return out


def qual(anns, ctx):
    for a in anns:
        n = a.split('(')[0].split(':')[-1]
        fq = ctx.resolve(n)
        if fq == 'javax.inject.Named':
            v = re.search(r'\((.*)\)', a)
            return '@Named(%s)' % (v.group(1).split('.')[-1] if v else '')
        if fq in QUALIFIERS or fq.startswith('dagger.hilt.android.qualifiers.'):
            return '@' + fq
    return ''


def main(staged, src, log):
    t = read(os.path.join(src, HC))
    dropped = []
    staged_tree, src_tree = Tree([staged]), Tree([src])
    imports = dict((x.rsplit('.', 1)[1], x) for x in re.findall(r'^import ([\w.]+);', t, re.M))
    pkg = re.search(r'^package ([\w.]+);', t, re.M).group(1)
    local = set(re.findall(r'(?:class|interface) (\w+)', t))

    def fq_of(name):
        head = name.split('.')[0].split('<')[0]
        if head in local:
            return None
        return imports[head] + name[len(head):] if head in imports else (name if '.' in name else pkg + '.' + name)

    def staged_file(rel):
        return rel == HC or os.path.exists(os.path.join(staged, rel))

    # components: modules, implements, parents
    comps = {}
    for m in re.finditer(r'public static abstract class (\w+C) implements ([^{]*)\{', t):
        ann = t[max(t.rfind('@Subcomponent', 0, m.start()), t.rfind('@Component', 0, m.start())):m.start()]
        mods = re.findall(r'([\w.$]+)\.class', ann) if 'modules' in ann else []
        comps[m.group(1)] = dict(mods=mods, impl=[x.strip() for x in m.group(2).split(',') if x.strip()])
    custom = dict(re.findall(r'@dagger\.Module\(subcomponents = (\w+C)\.class\)[^{]*\{[^}]*?(\w+)\.Builder bind\(', t))
    parent = dict(STANDARD)
    for c, d in comps.items():
        for mod in d['mods']:
            mm = re.match(r'^(\w+C)BuilderModule$', mod)
            if mm:
                parent[mm.group(1)] = c

    def chain(c):
        out = []
        while c:
            out.append(c)
            c = parent.get(c)
        return out

    # the full tree's qualifiers, typealiases, @Inject constructors and module bindings
    for dp, _, fns in os.walk(src):
        for fn in fns:
            if not fn.endswith(('.kt', '.java')):
                continue
            p = os.path.join(dp, fn)
            s = read(p)
            if '@Qualifier' in s:
                pk = (re.search(r'^package +([\w.]+)', s, re.M) or [None, ''])[1]
                for q in re.findall(r'annotation class (\w+)|@interface (\w+)', s):
                    QUALIFIERS.add(pk + '.' + (q[0] or q[1]))
            if fn.endswith('.kt') and 'typealias' in s:
                ctx = None
                for name, defn in re.findall(r'^(?:internal |public )?typealias +(\w+)(?:<[^=]*>)? *= *(.+)$', s, re.M):
                    ctx = ctx or Ctx(src, os.path.relpath(p, src))
                    ALIASES[ctx.pkg + '.' + name] = (defn.strip(), ctx)
    inject = {}   # key -> (file, deps) of @Inject / @AssistedInject constructors
    for dp, _, fns in os.walk(src):
        for fn in fns:
            if not fn.endswith(('.kt', '.java')) or re.search(r'(_Factory|_MembersInjector|_Impl|Factory)\.java$', fn):
                continue
            rel = os.path.relpath(os.path.join(dp, fn), src)
            s = read(os.path.join(src, rel))
            if 'Inject' not in s:
                continue
            ctx = Ctx(src, rel)
            if fn.endswith('.kt'):
                for m in re.finditer(r'class\s+(\w+)\s*(?:<[^>]*>)?\s*(?:(?:internal|public|private|protected)\s+)?(?:@\w+\s+)*'
                                     r'@(?:javax\.inject\.)?(?:Inject|AssistedInject)\s+(?:(?:internal|public|private|protected)\s+)?constructor\s*\(', s):
                    ps, _ = block(s, m.end())
                    outer = re.findall(r'^(?:\w+\s+)*(?:class|interface|object)\s+(\w+)', s[:m.start()], re.M)
                    name = m.group(1) if not outer or outer[0] == m.group(1) else outer[0] + '.' + m.group(1)
                    inject[ctx.pkg + '.' + name] = (rel, params(ps, ctx, False))
            else:
                for m in re.finditer(r'@(?:javax\.inject\.)?Inject\s+(?:public\s+|protected\s+)?(\w+)\s*\(', s):
                    ps, _ = block(s, m.end())
                    inject[ctx.pkg + '.' + m.group(1)] = (rel, params(ps, ctx, True))
    binds = {}    # (qualifier key) -> [(component, file, deps)]
    for c, d in comps.items():
        for mod in d['mods']:
            f = src_tree.file(mod) if '.' in mod else None
            files = [f] if f else []
            if f and os.path.basename(f).startswith('HiltWrapper_'):
                inc = re.search(r'includes\s*=\s*\{?\s*([\w.]+)\.class', read(os.path.join(src, f)))
                wpkg = (f.rsplit('/', 1)[0]).replace('/', '.')
                files = [src_tree.file(inc.group(1) if '.' in inc.group(1) else wpkg + '.' + inc.group(1))] if inc else []
                files = [x for x in files if x] + [f]
            for f in files:
                s = read(os.path.join(src, f))
                ctx = Ctx(src, f)
                java = f.endswith('.java')
                for m in re.finditer(r'@(Provides|Binds|Multibinds)\b', s):
                    seg = s[m.start():]
                    fm = re.search(r'\bfun\s+(\w+)\s*\(', seg) if not java else \
                        re.search(r'([\w.<>, ?]+)\s+(\w+)\s*\(', seg)
                    if not fm:
                        continue
                    annot = seg[:fm.start()]
                    if re.search(r'@(IntoMap|IntoSet|ElementsIntoSet)\b', annot):
                        continue
                    ps, end = block(seg, fm.end())
                    if java:
                        ret = fm.group(1).split()[-1]
                    else:
                        rm = re.match(r'\s*:\s*(.+?)\s*(=|\{|\n)', seg[end:], re.S)
                        if not rm:
                            continue
                        ret = rm.group(1)
                    k = (qual(re.findall(r'@([\w.]+(?:\([^)]*\))?)', annot), ctx) + ' ' + ctx.key(ret)).strip()
                    binds.setdefault(k, []).append((c, f, params(ps, ctx, java)))
    for m in re.finditer(r'@dagger\.Module\(subcomponents = (\w+C)\.class\)[^{]*\{[^}]*?([\w.]+)\.Builder bind\(', t):
        owner = [c for c, d in comps.items() if m.group(1) + 'BuilderModule' in d['mods']]
        if m.group(2) in imports:
            for c in owner:
                binds.setdefault(imports[m.group(2)] + '.Builder', []).append((c, HC, []))
    assisted = {}
    for k, (f, deps) in list(inject.items()):
        for fm in re.finditer(r'@AssistedFactory\s*(?:(?:internal|public|fun)\s+)*interface\s+(\w+)', read(os.path.join(src, f))):
            assisted[k + '.' + fm.group(1)] = (f, deps)
    inject.update(assisted)

    # (b): a root is dropped when a key it reaches has bindings, all in files that are not staged
    def why_not(key, comp, seen):
        if (key, comp) in seen:
            return None
        seen.add((key, comp))
        if key.split('<')[0] in ('java.util.Map', 'java.util.Set') or ' java.util.Map<' in key or ' java.util.Set<' in key:
            return None
        avail = chain(comp)
        bs = [b for b in binds.get(key, []) if b[0] in avail]
        if bs:
            ok = [b for b in bs if staged_file(b[1])]
            if not ok:
                return '%s: bound only in %s (not staged)' % (key, ', '.join(sorted(set(b[1] for b in bs))))
            for d in ok[0][2]:
                r = why_not((d[0] + ' ' + d[1]).strip(), ok[0][0], seen)
                if r:
                    return r
            return None
        if key in inject:
            f, deps = inject[key]
            if not staged_file(f):
                return '%s: its @Inject class (%s) is not staged' % (key, f)
            for d in deps:
                r = why_not((d[0] + ' ' + d[1]).strip(), comp, seen)
                if r:
                    return r
        return None

    def root_reason(comp, name, kind):
        seen = set()
        if kind == 'vm':
            vm = fq_of(name[:-len('_HiltModules.BindsModule')]) if '.' not in name else name[:-len('_HiltModules.BindsModule')]
            for d in inject.get(vm, (None, []))[1]:
                r = why_not((d[0] + ' ' + d[1]).strip(), comp, seen)
                if r:
                    return r
            return None
        if kind == 'injector':
            cls = fq_of(name)[:-len('_GeneratedInjector')]
            f = src_tree.file(cls)
            if not f:
                return None
            s = read(os.path.join(src, f))
            ctx = Ctx(src, f)
            fields = re.findall(r'@Inject\s+((?:@[\w.:]+(?:\([^)]*\))?\s+)*)(?:lateinit\s+)?(?:internal\s+|public\s+|protected\s+)?var\s+\w+\s*:\s*([^\n=]+)', s) \
                if f.endswith('.kt') else re.findall(r'@Inject\s+((?:@\w+\s+)*)(?:public\s+|protected\s+)?([\w.<>, ?]+?)\s+\w+\s*;', s)
            for anns, ty in fields:
                k = ctx.key(ty)
                w = re.match(r'^(javax\.inject\.Provider|dagger\.Lazy|Provider|Lazy)<(.+)>$', k)
                q = qual(re.findall(r'@(?:field:)?([\w.]+(?:\([^)]*\))?)', anns), ctx)
                r = why_not((q + ' ' + (w.group(2) if w else k)).strip(), comp, seen)
                if r:
                    return r
            return None
        if kind == 'entry':
            f = src_tree.file(fq_of(name))
            if f and os.path.basename(f).startswith('HiltWrapper_'):
                f = src_tree.file(fq_of(name).replace('HiltWrapper_', ''))
            if not f or not f.endswith('.kt') or '@EntryPoint' not in read(os.path.join(src, f)):
                return None
            ctx = Ctx(src, f)
            for ty in re.findall(r'^\s*(?:fun\s+\w+\(\)\s*:|val\s+\w+\s*:)\s*(.+)$', read(os.path.join(src, f)), re.M):
                r = why_not(ctx.key(ty), comp, seen)
                if r:
                    return r
        return None

    # (a) + (b) over the lists
    drop = {}
    for c, d in comps.items():
        for mod in d['mods']:
            f = fq_of(mod) if '.' not in mod else mod
            if f and not f.startswith(LIB) and staged_tree.file(f) is None:
                drop[mod] = 'not staged'
            elif mod.endswith('_HiltModules.BindsModule'):
                r = root_reason(c, mod, 'vm')
                if r:
                    drop[mod] = r
                    drop[mod[:-len('BindsModule')] + 'KeyModule'] = r
        for x in d['impl']:
            f = fq_of(x)
            if f and not f.startswith(LIB) and staged_tree.file(f) is None:
                drop[x] = 'not staged'
            elif x.endswith('_GeneratedInjector') or (f and not f.startswith(LIB) and 'EntryPoint' in x):
                r = root_reason(c, x, 'injector' if x.endswith('_GeneratedInjector') else 'entry')
                if r:
                    drop[x] = r
    for comp, iface in custom.items():
        f = fq_of(iface)
        if f and staged_tree.file(f) is None:
            drop[comp] = 'its component interface %s is not staged' % iface
    # rewrite (nothing dropped: the file stays as it is)
    original = t
    for comp in [c for c in custom if c in drop]:
        m = re.search(r'public static abstract class %s implements' % comp, t)
        start = t.rfind('\n\n', 0, m.start()) + 2
        depth, j = 0, t.index('{', m.start())
        while True:
            depth += {'{': 1, '}': -1}.get(t[j], 0)
            j += 1
            if depth == 0:
                break
        t = t[:start] + t[j:].lstrip('\n')
        t = re.sub(r'\n  @dagger\.Module\(subcomponents = %s\.class\)[^}]*\}\n' % comp, '\n', t)
        t = re.sub(r'\n\s*%sBuilderModule\.class,?' % comp, '', t)

    def fix_modules(mm):
        keep = [x.strip() for x in mm.group(1).split(',') if x.strip() and x.strip()[:-len('.class')] not in drop]
        return 'modules = {}' if not keep else 'modules = {\n          ' + ',\n          '.join(keep) + '\n      }'
    t = re.sub(r'modules = \{([^}]*)\}', fix_modules, t)

    def fix_impl(mm):
        keep = [x.strip() for x in mm.group(2).split(',') if x.strip() and x.strip() not in drop]
        return 'public static abstract class %s implements %s {' % (mm.group(1), ',\n      '.join(keep))
    t = re.sub(r'public static abstract class (\w+C) implements ([^{]*)\{', fix_impl, t)
    t = re.sub(r'^import ([\w.]+);\n', lambda mm: mm.group(0) if mm.group(1).startswith(LIB) or staged_tree.file(mm.group(1)) else '',
               t, flags=re.M)
    os.makedirs(os.path.dirname(os.path.join(staged, HC)), exist_ok=True)
    open(os.path.join(staged, HC), 'w', encoding='utf-8').write(t if drop else original)
    os.makedirs(os.path.dirname(os.path.abspath(log)), exist_ok=True)
    with open(log, 'w', encoding='utf-8') as f:
        for k in sorted(drop):
            f.write('%s\t%s\n' % (k, drop[k]))
    return drop


def dagger_roots(block, src=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/java')):
    """Source paths (relative to src) of the roots a dagger error on the component traces back to: the view
    model's _HiltModules, the screen's _GeneratedInjector, the entry point (its HiltWrapper_ when there is one)."""
    text = '\n'.join(block) if isinstance(block, (list, tuple)) else block
    tree, out = Tree([src]), set()
    for fq in re.findall(r'\] ([\w.$]+_HiltModules)\.BindsModule\.binds\(', text) + \
            re.findall(r'\] ([\w.$]+_GeneratedInjector)\.inject\(', text):
        f = tree.file(fq)
        if f:
            out.add(f)
    for fq in re.findall(r'\] ([\w.$]+EntryPoint)\.\w+\(', text):
        if fq.startswith('dagger.'):
            continue
        pkg, _, name = fq.rpartition('.')
        f = tree.file(pkg + '.HiltWrapper_' + name) or tree.file(fq)
        if f:
            out.add(f)
    return out


if __name__ == '__main__':
    d = main(sys.argv[1], sys.argv[2], sys.argv[3])
    print('[hiltagg] %d names dropped from XmApplication_HiltComponents (%s)' % (len(d), sys.argv[3]))
