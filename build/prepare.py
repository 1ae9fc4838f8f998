#!/usr/bin/env python3
"""Prepares the app module's compile (run by app/pom.xml before Kotlin and javac):
1. links the files of src/main/java that build/sources.txt selects into target/selected-sources;
2. runs Debian's aapt over src/main/res and the libraries' resources into the resource apk that
   Robolectric loads, and writes the R classes: a full one for each R package the selected
   sources use, and one per library with the symbols of its R.txt (as the Android build does).
   R classes that src/main/java holds itself are not written again;
3. merges the libraries' components (activities, services, receivers, providers) into the app's
   manifest (a component several declare gathers the meta-data of each), as the Android build
   does, for Robolectric to resolve them;
4. writes com/android/tools/test_config.properties, which points Robolectric at the apk and the
   merged manifest;
5. clears target/classes, target/test-classes and target/generated-sources/dagger (which the
   Dagger graph pass of app/pom.xml fills), so that no output of an earlier build outlives it.
usage: prepare.py <project root> <libs/target/aar-res> <app/target>"""
import functools, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS_NODE = "{http://schemas.android.com/tools}node"
COMPONENTS = ("activity", "activity-alias", "service", "receiver", "provider")


def read_patterns(path):
    includes, excludes = [], []
    for line in open(path):
        line = line.split("#", 1)[0].strip()
        if line:
            (excludes if line.startswith("!") else includes).append(line.lstrip("!").strip())
    return includes, excludes


def matches(rel, pattern):
    return pattern_regex(pattern).fullmatch(rel) is not None


@functools.lru_cache(maxsize=None)
def pattern_regex(pattern):
    """Ant-style: '**' spans folders, '*' stays in one, a trailing '/' means the whole folder."""
    if pattern.endswith("/"):
        pattern += "**"
    regex = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            regex += "(?:.*/)?"
            i += 3
        elif pattern.startswith("**", i):
            regex += ".*"
            i += 2
        elif pattern[i] == "*":
            regex += "[^/]*"
            i += 1
        else:
            regex += re.escape(pattern[i])
            i += 1
    return re.compile(regex)


def select_sources(src, patterns, out):
    includes, excludes = patterns
    shutil.rmtree(out, ignore_errors=True)
    chosen = []
    for folder, _, files in os.walk(src):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, src)
            if any(matches(rel, p) for p in includes) and not any(matches(rel, p) for p in excludes):
                chosen.append(rel)
    for rel in chosen:
        target = os.path.join(out, rel)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        os.link(os.path.join(src, rel), target)
    return chosen


def used_r_packages(root, files):
    packages = set()
    for rel in files:
        text = open(os.path.join(root, rel), encoding="utf-8", errors="replace").read()
        imported = re.findall(r"^import\s+([a-z][\w.]*)\.R(?:\.\w+)?\s*;?\s*$", text, re.M)
        packages.update(imported)
        packages.update(re.findall(r"\b((?:com|hk|androidx)\.[\w.]+?)\.R\.[a-z]+\.", text))
        own = re.search(r"^package\s+([\w.]+)", text, re.M)
        if own and not imported and re.search(r"(?<![\w.])R\.(string|id|drawable|layout|color|dimen|"
                                              r"style|styleable|attr|raw|font|array|plurals|xml|"
                                              r"anim|animator|menu|integer|bool|mipmap)\.", text):
            packages.add(own.group(1))
    return packages


def parse_r(path):
    """Symbols of aapt's R.java: {(type, name): value text}."""
    symbols = {}
    kind = None
    for line in open(path):
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s*public static final int(\[\])? (\w+)\s*=\s*(.*?);?\s*$", line)
        if m and kind:
            symbols[(kind, m.group(2))] = (m.group(1) is not None, m.group(3).rstrip(";"))
    # styleable arrays may span lines
    text = open(path).read()
    for m in re.finditer(r"public static final int\[\] (\w+) = (\{.*?\});", text, re.S):
        symbols[("styleable", m.group(1))] = (True, " ".join(m.group(2).split()))
    return symbols


def write_r(gen, package, symbols, wanted=None):
    by_kind = {}
    for (kind, name), (is_array, value) in sorted(symbols.items()):
        if wanted is not None and (kind, name) not in wanted:
            continue
        by_kind.setdefault(kind, []).append((name, is_array, value))
    out = ["package %s;" % package, "", "public final class R {"]
    for kind, entries in sorted(by_kind.items()):
        out.append("  public static final class %s {" % kind)
        for name, is_array, value in entries:
            out.append("    public static final int%s %s = %s;" % ("[]" if is_array else "", name, value))
        out.append("  }")
    out.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(out) + "\n")


def add_newer_framework_attrs(symbols, r_txts):
    """Framework attributes newer than API 29 (android:lStar, ...) that the libraries' styleables
    name: aapt, linking against API 29, left them out of the arrays, but the libraries' code reads
    their indices (R.styleable.ColorStateListItem_android_lStar) and Robolectric's SDK 35 knows them.
    Each goes back into its array at its place by id (the R.txt gives the id), and the array's other
    indices move with it."""
    for path in r_txts:
        arrays, indices = {}, {}
        for line in open(path):
            parts = line.split(None, 3)
            if len(parts) == 4 and parts[1] == "styleable":
                if parts[0] == "int[]":
                    arrays[parts[2]] = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", parts[3])]
                else:
                    indices[parts[2]] = int(parts[3])
        for name, ids in arrays.items():
            held = symbols.get(("styleable", name))
            if held is None:
                continue
            current = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", held[1])]
            missing = {index: ids[i] for index, i in indices.items()
                       if index.startswith(name + "_android_") and ("styleable", index) not in symbols
                       and i < len(ids) and ids[i] >> 16 == 0x0101 and ids[i] not in current}
            if not missing:
                continue
            new = sorted(set(current) | set(missing.values()))
            for index in [i for i in indices if i.startswith(name + "_")]:
                if ("styleable", index) in symbols:
                    attr = current[int(symbols[("styleable", index)][1])]
                elif index in missing:
                    attr = missing[index]
                else:
                    continue
                symbols[("styleable", index)] = (False, str(new.index(attr)))
            symbols[("styleable", name)] = (True, "{ %s }" % ", ".join("0x%08x" % x for x in new))


def r_txt_symbols(path):
    wanted = set()
    for line in open(path):
        parts = line.split()
        if len(parts) >= 3:
            wanted.add((parts[1], parts[2]))
    return wanted


def merge_manifest(manifest, library_manifests, out):
    ET.register_namespace("android", ANDROID)
    tree = ET.parse(manifest)
    package = tree.getroot().get("package")
    application = tree.getroot().find("application")
    name = "{%s}name" % ANDROID
    present = {child.get(name): child for child in application}
    for path in library_manifests:
        library_application = ET.parse(path).getroot().find("application")
        for child in list(library_application) if library_application is not None else []:
            if child.tag not in COMPONENTS:
                continue
            for element in child.iter():
                for key, value in element.attrib.items():
                    element.set(key, value.replace("${applicationId}", package))
            if child.get(name) not in present:
                application.append(child)
                present[child.get(name)] = child
            else:
                # A component that several libraries declare (Firebase's ComponentDiscoveryService)
                # gathers the meta-data of each, as the Android build's manifest merger does.
                merged = present[child.get(name)]
                held = {m.get(name) for m in merged.findall("meta-data")}
                for meta in child.findall("meta-data"):
                    if meta.get(name) not in held:
                        merged.append(meta)
                        held.add(meta.get(name))
    # A meta-data entry that the app's manifest marks tools:node="remove" (WorkManager's startup
    # initializer, where the application configures WorkManager itself) leaves the merged
    # component, as the Android build's manifest merger does; so does the marker.
    for component in application:
        removed = {m.get(name) for m in component.findall("meta-data") if m.get(TOOLS_NODE) == "remove"}
        for meta in [m for m in component.findall("meta-data") if m.get(name) in removed]:
            component.remove(meta)
    tree.write(out, encoding="utf-8", xml_declaration=True)


def main(root, aar_res, target):
    src = os.path.join(root, "src", "main", "java")
    selected = os.path.join(target, "selected-sources")
    files = select_sources(src, read_patterns(os.path.join(root, "build", "sources.txt")), selected)
    print("prepare: %d source files selected" % len(files))
    # Each build compiles the selected files afresh (Kotlin does anyway): no class of an earlier
    # build may stay, least of all for the Dagger graph pass, which takes every class it finds as
    # the project's own and would not write again what it wrote last time.
    shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
    shutil.rmtree(os.path.join(target, "test-classes"), ignore_errors=True)
    shutil.rmtree(os.path.join(target, "generated-sources", "dagger"), ignore_errors=True)

    held = set()  # R classes the project holds itself
    for folder, _, names in os.walk(src):
        if "R.java" in names:
            held.add(os.path.relpath(folder, src).replace(os.sep, "."))

    libs = sorted(d for d in os.listdir(aar_res)) if os.path.isdir(aar_res) else []
    res_dirs = [os.path.join(root, "src", "main", "res")]
    res_dirs += [os.path.join(aar_res, lib, "res") for lib in libs]
    res_dirs = [d for d in res_dirs if os.path.isdir(d)]

    assets = os.path.join(target, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    for folder in [os.path.join(aar_res, lib, "assets") for lib in libs] + \
            [os.path.join(root, "src", "main", "assets")]:
        if os.path.isdir(folder):
            shutil.copytree(folder, assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)

    aapt_gen = os.path.join(target, "aapt-r")
    shutil.rmtree(aapt_gen, ignore_errors=True)
    os.makedirs(aapt_gen)
    manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
    merged = os.path.join(target, "merged-manifest", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(merged), exist_ok=True)
    merge_manifest(manifest, [os.path.join(aar_res, lib, "AndroidManifest.xml") for lib in libs
                              if os.path.exists(os.path.join(aar_res, lib, "AndroidManifest.xml"))],
                   merged)

    apk = os.path.join(target, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay",
           "-M", merged, "-I", FRAMEWORK, "-m", "-J", aapt_gen, "-F", apk, "-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    subprocess.run(cmd, check=True)

    app_package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
    symbols = parse_r(os.path.join(aapt_gen, *app_package.split("."), "R.java"))
    add_newer_framework_attrs(symbols, [os.path.join(aar_res, lib, "R.txt") for lib in libs
                                        if os.path.exists(os.path.join(aar_res, lib, "R.txt"))])

    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    full = (used_r_packages(selected, files) | {app_package}) - held
    for package in sorted(full):
        write_r(gen, package, symbols)
    for lib in libs:
        lib_manifest = os.path.join(aar_res, lib, "AndroidManifest.xml")
        r_txt = os.path.join(aar_res, lib, "R.txt")
        if not os.path.exists(lib_manifest):
            continue
        package = re.search(r'package="([\w.]+)"', open(lib_manifest).read()).group(1)
        if package in full or package in held:
            continue
        wanted = r_txt_symbols(r_txt) if os.path.exists(r_txt) else set()
        write_r(gen, package, symbols, wanted)
        full.add(package)

    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % merged)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=%s\n" % app_package)


if __name__ == "__main__":
    main(*sys.argv[1:4])
