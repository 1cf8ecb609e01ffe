#!/usr/bin/env python3
"""Run by Maven (generate-sources), after maven-dependency-plugin has copied every AAR to
target/aars/<scope>/<groupId>.<artifactId>-<version>.aar. It does what Gradle's Android
plugin would do for a JVM unit-test build:

1. unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (compile scope) or
   target/test-classes (test scope), where kotlinc, javac and surefire all find them;
2. compiles the app's res/ plus every AAR's res/ with aapt2 into target/resources.ap_
   (app resources win over library ones), and writes R.java for the app (all resources)
   and for each library package (only that library's symbols, from its R.txt, with the
   app's final ids) into target/generated-sources/r;
3. writes com/android/tools/test_config.properties into target/test-classes so that
   Robolectric loads the manifest and resources.ap_ (binary resources mode).

aapt2 comes from Debian (package aapt: Android 10) and links against Debian's
framework-res.apk (API 29). Attributes added to the framework after API 29 (e.g.
android:lStar, used by androidx.core) are missing there, so a small extra framework
package holding them, with their real ids read from android.R$attr in the android-all
jar, is built with aapt (-x gives package id 0x01) and passed as a second -I.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"


def run(*cmd):
    subprocess.run(cmd, check=True)


def main(basedir, android_all_jar, app_package):
    t = os.path.join(basedir, "target")
    work = os.path.join(t, "android")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    out_dirs = {"compile": os.path.join(t, "classes"), "test": os.path.join(t, "test-classes")}
    gen = os.path.join(t, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)

    libs = []  # (name, package, res zip or None, R.txt text)
    kotlin_modules = {}
    for scope in ("compile", "test"):
        d = os.path.join(t, "aars", scope)
        if not os.path.isdir(d):
            continue
        for f in sorted(os.listdir(d)):
            if not f.endswith(".aar"):
                continue
            name = f[:-4]
            with zipfile.ZipFile(os.path.join(d, f)) as aar:
                names = aar.namelist()
                for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                    with zipfile.ZipFile(io.BytesIO(aar.read(jar))) as cj:
                        clashes = []
                        for n in cj.namelist():
                            if n.endswith(".kotlin_module"):
                                if n in kotlin_modules:
                                    clashes.append(n)  # kept under the library's name below
                                else:
                                    kotlin_modules[n] = name
                        cj.extractall(out_dirs[scope], [n for n in cj.namelist() if n not in clashes])
                        for n in clashes:
                            with open(os.path.join(out_dirs[scope], "META-INF", name + ".kotlin_module"), "wb") as km:
                                km.write(cj.read(n))
                manifest = aar.read("AndroidManifest.xml").decode("utf-8")
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                rtxt = aar.read("R.txt").decode("utf-8") if "R.txt" in names else ""
                res_zip = None
                res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
                if res:
                    res_dir = os.path.join(work, "res", name)
                    aar.extractall(res_dir, res)
                    res_zip = os.path.join(work, "flat", name + ".zip")
                    os.makedirs(os.path.dirname(res_zip), exist_ok=True)
                    run("aapt2", "compile", "--dir", os.path.join(res_dir, "res"), "-o", res_zip)
            libs.append((name, package, res_zip, rtxt))

    # framework attrs newer than Debian's framework-res.apk (API 29), with their real ids
    dump = subprocess.run(["aapt2", "dump", "resources", FRAMEWORK_RES], check=True,
                          capture_output=True, text=True).stdout
    known = set(re.findall(r" attr/(\w+)", dump))
    javap = subprocess.run(["javap", "-cp", android_all_jar, "-constants", "android.R$attr"],
                           check=True, capture_output=True, text=True).stdout
    extra = [(n, int(v)) for n, v in re.findall(r"public static final int (\w+) = (-?\d+);", javap)
             if n not in known]
    fx = os.path.join(work, "framework-extras")
    os.makedirs(os.path.join(fx, "res", "values"))
    with open(os.path.join(fx, "res", "values", "attrs.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <attr name="{n}"/>\n' for n, _ in extra) + "</resources>\n")
    with open(os.path.join(fx, "res", "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <public type="attr" name="{n}" id="0x{v:08x}"/>\n'
                                          for n, v in extra) + "</resources>\n")
    with open(os.path.join(fx, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    extras_apk = os.path.join(work, "framework-extras.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(fx, "AndroidManifest.xml"),
        "-S", os.path.join(fx, "res"), "-F", extras_apk)

    # app + libraries -> resources.ap_, app R.java, R.txt
    app_zip = os.path.join(work, "flat", "app.zip")
    os.makedirs(os.path.dirname(app_zip), exist_ok=True)
    run("aapt2", "compile", "--dir", os.path.join(basedir, "src", "main", "res"), "-o", app_zip)
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    apk = os.path.join(t, "resources.ap_")
    rtxt_app = os.path.join(work, "R.txt")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK_RES, "-I", extras_apk,
           "--manifest", manifest, "--auto-add-overlay", "--java", gen,
           "--output-text-symbols", rtxt_app]
    for _, _, res_zip, _ in libs:
        if res_zip:
            cmd += ["-R", res_zip]
    cmd += ["-R", app_zip]  # last overlay wins: the app's own resources
    run(*cmd)

    # library R classes: each library's own symbols, with the ids the app got
    values = {}
    with open(rtxt_app) as f:
        for line in f:
            kind, typ, name, value = line.rstrip("\n").split(" ", 3)
            values[(typ, name)] = (kind, value)
    per_package = {}
    for _, package, _, rtxt in libs:
        if package == app_package:
            continue
        for line in rtxt.splitlines():
            if line.strip():
                kind, typ, name, _ = line.split(" ", 3)
                per_package.setdefault(package, set()).add((typ, name))
    for package, symbols in per_package.items():
        by_type = {}
        for typ, name in sorted(symbols):
            if (typ, name) not in values:
                continue  # an older AAR's R.txt also names its dependencies' symbols
            by_type.setdefault(typ, []).append((name, values[(typ, name)]))
        src = [f"package {package};\n\npublic final class R {{\n  private R() {{}}\n"]
        for typ, fields in by_type.items():
            src.append(f"  public static final class {typ} {{\n    private {typ}() {{}}\n")
            for name, (kind, value) in fields:
                if kind == "int[]":
                    value = "{ " + value.strip("{} ").strip() + " }"
                src.append(f"    public static final {kind} {name} = {value};\n")
            src.append("  }\n")
        src.append("}\n")
        pdir = os.path.join(gen, *package.split("."))
        os.makedirs(pdir, exist_ok=True)
        with open(os.path.join(pdir, "R.java"), "w") as f:
            f.write("".join(src))

    # tell Robolectric where the manifest and the compiled resources are
    cfg = os.path.join(out_dirs["test"], "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={app_package}\n")
    # target/aars is refilled by maven-dependency-plugin on every build: dropping it here
    # keeps AARs of versions no longer in pom.xml from lingering
    shutil.rmtree(os.path.join(t, "aars"))
    print(f"android-prepare: {len(libs)} AARs, {len(per_package)} library R classes, "
          f"{len(extra)} framework attrs added, resources in {apk}")


if __name__ == "__main__":
    main(*sys.argv[1:4])
