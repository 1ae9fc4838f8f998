#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that libs/pom.xml copies into libs/target/aars:
each AAR's classes.jar and libs/*.jar go into libs/target/classes (the libs module's jar, on the
app's compile and test classpath); its res/, AndroidManifest.xml and R.txt go into
libs/target/aar-res/<group.artifact>/ for aapt.
Debian's aapt is aapt1: in that copy, a resource item that names a framework attribute newer than
the framework-res.apk it links against (API 29) is left out, and aapt2's short form of an id and
its macros are written out in aapt1's terms."""
import io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True,
                          check=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", dump))


def for_aapt1(xml, known):
    """The library's resource xml as Debian's aapt (aapt1, API 29) can link it."""
    # aapt1 wants an id that a layout only refers to declared there: @+id declares it where needed
    xml = xml.replace('"@id/', '"@+id/')
    # a dimension given as a fraction, which aapt1 takes only with its format named
    xml = re.sub(r'<dimen name="([\w.]+)">([\d.]+%p?)</dimen>',
                 r'<item name="\1" type="dimen" format="fraction">\2</item>', xml)
    # aapt2's short form of an id
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    # a styleable may name a framework attribute with its format, which aapt1 takes as a redefinition
    xml = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', xml)
    xml = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', xml)
    # framework attributes newer than API 29: Robolectric's SDK 35 knows them at run time
    newer = lambda m: m.group(0) if m.group(1) in known else ""
    xml = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', newer, xml)
    xml = re.sub(r'<item name="android:(\w+)"[^>]*/>', newer, xml)
    xml = re.sub(r'<attr name="android:(\w+)"\s*/>', newer, xml)
    xml = re.sub(r'\s+android:(\w+)="[^"]*"', newer, xml)
    return xml


def expand_macros(folder):
    """aapt2's <macro> is a name for a value that the library's own resources use as @macro/name;
    aapt1 doesn't know it, so the value is written in place of each use."""
    macros = {}
    files = []
    for root, _, names in os.walk(folder):
        files += [os.path.join(root, n) for n in names if n.endswith(".xml")]
    for path in files:
        text = open(path, encoding="utf-8").read()
        found = re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text)
        if found:
            macros.update(found)
            with open(path, "w", encoding="utf-8") as out:
                out.write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text))
    if not macros:
        return
    for path in files:
        text = open(path, encoding="utf-8").read()
        if "@macro/" in text:
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            with open(path, "w", encoding="utf-8") as out:
                out.write(text)


ATTR = re.compile(r'<attr\b([^>]*?)(?:/>|>(.*?)</attr>)', re.S)
STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)


def attr_name(match):
    return re.search(r'name="([^"]+)"', match.group(1)).group(1)


def older(lib):
    return lib.startswith(("com.android.support", "android.arch"))


def share_attrs(resout):
    """AndroidX and the older support library define some attributes each in their own way; aapt1
    allows one definition of a name. The AndroidX one stays, the support library's copy names it."""
    files = {}
    for lib in sorted(os.listdir(resout)):
        folder = os.path.join(resout, lib, "res", "values")
        if os.path.isdir(folder):
            files[lib] = [os.path.join(folder, n) for n in os.listdir(folder) if n.endswith(".xml")]
    defined = set()
    for lib, paths in files.items():
        if not older(lib):
            for path in paths:
                for m in ATTR.finditer(open(path, encoding="utf-8").read()):
                    if "format=" in m.group(1) or (m.group(2) or "").strip():
                        defined.add(attr_name(m))
    for lib, paths in files.items():
        if not older(lib):
            continue
        for path in paths:
            text = open(path, encoding="utf-8").read()
            named = lambda m: '<attr name="%s"/>' % attr_name(m) if attr_name(m) in defined else m.group(0)
            text = STYLEABLE.sub(lambda b: b.group(1) + ATTR.sub(named, b.group(2)) + b.group(3), text)
            parts = STYLEABLE.split(text)
            # outside the styleables (every fourth part), a second definition goes
            for i in range(0, len(parts), 4):
                parts[i] = ATTR.sub(lambda m: "" if attr_name(m) in defined else m.group(0), parts[i])
            with open(path, "w", encoding="utf-8") as out:
                out.write("".join(parts))


def main(aars, classes, resout):
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(resout, ignore_errors=True)
    os.makedirs(resout)
    known = framework_attrs()
    for name in sorted(os.listdir(aars)):
        if not name.endswith(".aar"):
            continue
        lib = re.sub(r"-[0-9][^-]*(-[a-z0-9]+)?\.aar$", "", name)
        with zipfile.ZipFile(os.path.join(aars, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for item in jar.infolist():
                            if not item.is_dir() and not item.filename.startswith("META-INF/versions/"):
                                jar.extract(item, classes)
                elif entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt") \
                        or entry.startswith("assets/"):
                    # resources only for API 30 and newer name framework resources that API 29's
                    # framework-res lacks; the base resources stand for them
                    if entry.endswith("/") or re.search(r"^res/[^/]*-v3\d[/-]", entry):
                        continue
                    target = os.path.join(resout, lib, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = aar.read(entry)
                    if entry.startswith("res/") and entry.endswith(".xml"):
                        data = for_aapt1(data.decode("utf-8"), known).encode("utf-8")
                    with open(target, "wb") as out:
                        out.write(data)
        expand_macros(os.path.join(resout, lib, "res"))
    share_attrs(resout)


if __name__ == "__main__":
    main(*sys.argv[1:4])
