#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Lays out target/sources: src/main/java and the stand-ins of stubs/java, less the files the pom
   leaves out (argv[1], one path a line).
2. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes.jar and libs/*.jar
   into target/classes (so kotlinc, javac and surefire see them; SmartRefresh's and ARouter's classes
   with their support-library names turned into AndroidX ones), its res/ made readable by aapt v1.
3. Compiles src/main/res with the AARs' resources through Debian's aapt: R.java for the app, the
   modules without a committed R.java and the libraries (target/generated-sources/aapt), and the
   resource table Robolectric reads (target/resources.ap_).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
STUBS = os.path.join(ROOT, "stubs", "java")
RES = os.environ.get("RES_DIR", os.path.join(ROOT, "src", "main", "res"))
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Modules whose R class is not committed: aapt writes it.
GENERATED_R = ["com.zalnezo.login", "com.zalnezo.glide", "com.zalnezo.zxing"]


def lay_out_sources(excluded):
    out = os.path.join(TARGET, "sources")
    shutil.rmtree(out, ignore_errors=True)
    left_out = {line.strip() for line in excluded.splitlines() if line.strip()}
    for root in (SRC, STUBS):
        for folder, _, files in os.walk(root):
            for name in files:
                path = os.path.join(folder, name)
                if os.path.relpath(path, ROOT) in left_out:
                    continue
                dest = os.path.join(out, os.path.relpath(path, root))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(path, dest)


def fix_values(text):
    """aapt v1 reads what aapt2 wrote: ids, android: attrs with a format, percent dimens, macros."""
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\">\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:[^\"]+\")", r"<attr \1", text)
    text = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    macros = dict(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
    text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    return text


def drop_newer_than_framework(res):
    """Debian's framework-res is API 29: folders for newer APIs name symbols it lacks."""
    if os.path.isdir(res):
        for folder in os.listdir(res):
            m = re.search(r"-v(\d+)$", folder)
            if m and int(m.group(1)) > 29:
                shutil.rmtree(os.path.join(res, folder))


def declare_forward_ids(res):
    """aapt v1 wants each id that a layout names as @id/ declared: ids.xml for those not declared."""
    declared, used = set(), set()
    for folder, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                with open(os.path.join(folder, f), encoding="utf-8") as fh:
                    text = fh.read()
                used.update(re.findall(r"\"@id/([A-Za-z0-9_]+)\"", text))
                if os.path.basename(folder).startswith("values"):
                    declared.update(re.findall(r"<item[^>]*type=\"id\"[^>]*name=\"([^\"]+)\"", text))
                    declared.update(re.findall(r"<item[^>]*name=\"([^\"]+)\"[^>]*type=\"id\"", text))
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "forward_ids.xml"), "w", encoding="utf-8") as fh:
            fh.write("<resources>\n")
            fh.writelines('    <item type="id" name="%s"/>\n' % name for name in missing)
            fh.write("</resources>\n")

# Support-library names that SmartRefresh and ARouter were built against, and their AndroidX homes.
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
    ("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"),
    ("android/support/v4/app/", "androidx/core/app/"),
]


def jetify_class(data):
    """Rewrites the support-library names in a class file's constant pool (slashed and dotted)."""
    pairs = [(a.encode(), b.encode()) for a, b in JETIFY]
    pairs += [(a.replace(b"/", b"."), b.replace(b"/", b".")) for a, b in pairs]
    out = bytearray(data[:10])
    count = int.from_bytes(data[8:10], "big")
    pos, index = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], "big")
            text = data[pos + 3:pos + 3 + length]
            if b"android" in text:
                for old, new in pairs:
                    text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    out += data[pos:]
    return bytes(out)


def unpack_aars():
    aars = os.path.join(TARGET, "aars")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    unpacked = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(aars, name)
        out = os.path.join(TARGET, "aar", name[:-4])
        marker = os.path.join(out, ".done")
        if not os.path.exists(marker) or os.path.getmtime(marker) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for folder, _, files in os.walk(os.path.join(out, "res")):
                if os.path.basename(folder).startswith("values"):
                    for f in files:
                        p = os.path.join(folder, f)
                        with open(p, encoding="utf-8") as fh:
                            text = fh.read()
                        fixed = fix_values(text)
                        if fixed != text:
                            with open(p, "w", encoding="utf-8") as fh:
                                fh.write(fixed)
            drop_newer_than_framework(os.path.join(out, "res"))
            declare_forward_ids(os.path.join(out, "res"))
            jars = [os.path.join(out, "classes.jar")]
            libs = os.path.join(out, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            support = name.startswith(("refresh-", "arouter-api"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith("/") or (entry.startswith("META-INF/") and not entry.startswith(
                                    "META-INF/services") and not entry.endswith(".kotlin_module")):
                                continue
                            if support and entry.endswith(".class"):
                                dest = os.path.join(classes, entry)
                                os.makedirs(os.path.dirname(dest), exist_ok=True)
                                with open(dest, "wb") as fh:
                                    fh.write(jetify_class(z.read(entry)))
                            else:
                                z.extract(entry, classes)
            open(marker, "w").close()
        unpacked.append(out)
    return unpacked


def package_of(manifest):
    with open(manifest, encoding="utf-8") as fh:
        return re.search(r"package=\"([^\"]+)\"", fh.read()).group(1)


def run_aapt(libraries):
    gen = os.path.join(TARGET, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = list(GENERATED_R)
    res_dirs = ["-S", RES] if os.path.isdir(RES) else []
    for lib in libraries:
        res = os.path.join(lib, "res")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs += ["-S", res]
        if os.path.exists(manifest):
            pkg = package_of(manifest)
            if pkg not in extra:
                extra.append(pkg)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-0", "",
           "-M", MANIFEST, *res_dirs, "-I", FRAMEWORK, "-J", gen,
           "--extra-packages", ":".join(extra),
           "-F", os.path.join(TARGET, "resources.ap_"), "--output-text-symbols", TARGET]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")


def main():
    lay_out_sources(sys.argv[1] if len(sys.argv) > 1 else "")
    run_aapt(unpack_aars())


if __name__ == "__main__":
    main()
