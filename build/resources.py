#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs onto the class path and links the
resources with Debian's aapt2, keeping the ids of the hand-written R classes in src/main/java.

usage: resources.py PROJECT_DIR BUILD_DIR
"""
import glob, os, re, subprocess, sys, zipfile

project, bdir = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.erelife.app"
# These R classes are part of the sources; aapt2 must not write them again.
HAND_WRITTEN = {"com.renrevia.app": "com/renrevia/app/R.java",
                "com.renrevia.common": "com/renrevia/common/R.java",
                "androidx.cardview": "androidx/cardview/R.java"}


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        raise RuntimeError("failed: %s\n%s%s" % (" ".join(args), result.stdout, result.stderr))


def unpack(scope, classes):
    """Unzips every AAR of the scope; its jars go into the classes folder. Returns the unpacked folders."""
    folders = []
    for aar in sorted(glob.glob(os.path.join(bdir, "aar", scope, "*.aar"))):
        folder = aar[:-4]
        if not os.path.isdir(folder):
            zipfile.ZipFile(aar).extractall(folder)
            for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
                if os.path.isfile(jar):
                    zipfile.ZipFile(jar).extractall(classes)
        folders.append(folder)
    return folders


def aar_package(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def hand_written_ids():
    """(type, field name) -> id from the three hand-written R classes; a name with two ids is an error."""
    ids = {}
    for path in HAND_WRITTEN.values():
        kind = None
        for line in open(os.path.join(project, "src/main/java", path), encoding="utf-8"):
            m = re.search(r"class (\w+)\s*\{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)", line)
            if m and kind != "styleable":
                key, value = (kind, m.group(1)), int(m.group(2), 0)
                if ids.setdefault(key, value) != value:
                    sys.exit("%s/%s has two ids in the hand-written R classes" % key)
    return ids


def main():
    main_aars = unpack("main", os.path.join(bdir, "classes"))
    unpack("test", os.path.join(bdir, "test-classes"))

    compiled = os.path.join(bdir, "res-compiled")
    os.makedirs(compiled, exist_ok=True)
    flats, packages = [], []
    for folder in main_aars:
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            out = os.path.join(compiled, os.path.basename(folder) + ".zip")
            if not os.path.exists(out):
                run("aapt2", "compile", "--dir", res, "-o", out)
            flats.append(out)
        package = aar_package(folder)
        if package not in HAND_WRITTEN and package not in packages and package != PACKAGE:
            packages.append(package)
    app = os.path.join(compiled, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(project, "src/main/res"), "-o", app)
    flats.append(app)

    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", os.path.join(project, "src/main/AndroidManifest.xml"),
            "--auto-add-overlay"]
    assets = os.path.join(project, "src/main/assets")
    if os.path.isdir(assets):
        link += ["-A", assets]
    for flat in flats:
        link += ["-R", flat]

    # First link: which names are defined at all, so that only those are pinned.
    emitted = os.path.join(bdir, "emitted-ids.txt")
    run(*link, "--emit-ids", emitted, "-o", os.path.join(bdir, "first.ap_"))
    defined = {}
    for line in open(emitted, encoding="utf-8"):
        name = line.split("=")[0].strip().split(":", 1)[1]
        kind, res = name.split("/", 1)
        defined[(kind, res.replace(".", "_"))] = name
    stable = os.path.join(bdir, "stable-ids.txt")
    with open(stable, "w", encoding="utf-8") as f:
        for key, value in sorted(hand_written_ids().items()):
            if key in defined:
                f.write("%s:%s = 0x%08x\n" % (PACKAGE, defined[key], value))

    java = os.path.join(bdir, "generated-sources", "r")
    os.makedirs(java, exist_ok=True)
    run(*link, "--stable-ids", stable, "--java", java, "--extra-packages", ":".join(packages),
        "-o", os.path.join(bdir, "resources.ap_"))

    config = os.path.join(bdir, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(bdir, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src/main/AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % PACKAGE)


try:
    main()
except RuntimeError as error:
    sys.exit(str(error))
