#!/usr/bin/env python3
"""Unpacks the Android libraries (AARs) that libs/pom.xml copies into libs/target/aars:
each AAR's classes.jar and libs/*.jar go into libs/target/classes (the libs module's jar, on the
app's compile and test classpath); its res/, AndroidManifest.xml and R.txt go into
libs/target/aar-res/<group.artifact>/ for aapt.
A resource item that names a framework attribute newer than the framework-res.apk that aapt links
against (API 29) is left out of that copy, and aapt2's short form of an id is written in aapt1's,
so that aapt can link it."""
import io, os, re, shutil, sys, zipfile

# Framework attributes added after API 29; Robolectric's SDK 35 knows them at run time.
NEWER_ATTRS = ("lStar",)


def strip_newer(xml):
    # aapt2's short form of an id, which Debian's aapt (aapt1) doesn't know
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    attrs = "|".join(NEWER_ATTRS)
    xml = re.sub(r'<item name="android:(%s)[^"]*"[^>]*>[^<]*</item>' % attrs, "", xml)
    xml = re.sub(r'<item name="android:(%s)[^"]*"[^>]*/>' % attrs, "", xml)
    xml = re.sub(r'<attr name="android:(%s)[^"]*"\s*/>' % attrs, "", xml)
    xml = re.sub(r'\s+android:(%s)="[^"]*"' % attrs, "", xml)
    return xml


def main(aars, classes, resout):
    os.makedirs(classes, exist_ok=True)
    shutil.rmtree(resout, ignore_errors=True)
    os.makedirs(resout)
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
                    if entry.endswith("/"):
                        continue
                    target = os.path.join(resout, lib, entry)
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    data = aar.read(entry)
                    if entry.startswith("res/") and entry.endswith(".xml"):
                        data = strip_newer(data.decode("utf-8")).encode("utf-8")
                    with open(target, "wb") as out:
                        out.write(data)


if __name__ == "__main__":
    main(*sys.argv[1:4])
