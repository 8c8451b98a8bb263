#!/usr/bin/env python3
"""Android build step that Maven lacks: unpacks the AARs copied to target/aars
(classes.jar and libs/*.jar into target/classes, res/ for aapt), mends the AAR
resource forms that Debian's aapt 1 can't read, runs aapt on the app's manifest
and resources to make R.java for tl.novel and every library package and the
resource APK, writes tl.novel.BuildConfig and Robolectric's test_config.properties.
Usage: python3 build-tools/android.py SERVER_URL"""
import glob, os, re, shutil, subprocess, sys, zipfile

server_url = sys.argv[1] if len(sys.argv) > 1 else "http://127.0.0.1:8765"
root = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
target = os.path.join(root, "target")
aars, unpacked = os.path.join(target, "aars"), os.path.join(target, "aar-unpacked")
classes, gen = os.path.join(target, "classes"), os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
os.makedirs(classes, exist_ok=True)


def mend_values(text):
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # android: attributes re-declared with a format lose the format
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    return text


def mend_layout(text):
    declared = set(re.findall(r'"@\+id/([^"]+)"', text))
    # "@id/x" used before its "@+id/x" becomes "@+id/x"
    def first(m):
        name = m.group(1)
        if name in declared and name not in seen:
            seen.add(name)
            return '"@+id/%s"' % name
        seen.add(name)
        return m.group(0)
    seen = set()
    out = []
    for m in re.finditer(r'"@\+?id/([^"]+)"|[^"@]+|.', text, re.S):
        tok = m.group(0)
        if tok.startswith('"@+id/'):
            seen.add(m.group(1))
            out.append(tok)
        elif tok.startswith('"@id/'):
            out.append(first(m))
        else:
            out.append(tok)
    return "".join(out)


packages, res_dirs = [], []
for aar in sorted(glob.glob(os.path.join(aars, "*.aar"))):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(unpacked, name)
    stamp = os.path.join(dest, ".done")
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith(".class") and not member.startswith("META-INF/"):
                            z.extract(member, classes)
        res = os.path.join(dest, "res")
        for d in glob.glob(os.path.join(res, "*")):
            if re.search(r"-v3\d", os.path.basename(d)):
                shutil.rmtree(d)
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            kind = os.path.basename(os.path.dirname(f))
            with open(f, encoding="utf-8") as fh:
                text = fh.read()
            new = mend_values(text) if kind.startswith("values") else mend_layout(text) if kind.startswith("layout") else text
            if new != text:
                with open(f, "w", encoding="utf-8") as fh:
                    fh.write(new)
        open(stamp, "w").close()
    manifest = os.path.join(dest, "AndroidManifest.xml")
    if os.path.exists(manifest):
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if pkg and pkg.group(1) != "tl.novel":
            packages.append(pkg.group(1))
    if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
        res_dirs.append(os.path.join(dest, "res"))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "-M", manifest,
       "-I", framework, "-S", os.path.join(root, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
cmd += ["-J", gen, "-F", apk]
subprocess.run(cmd, check=True)

os.makedirs(os.path.join(gen, "tl", "novel"), exist_ok=True)
with open(os.path.join(gen, "tl", "novel", "BuildConfig.java"), "w") as fh:
    fh.write("""package tl.novel;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "tl.novel";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 45;
  public static final String VERSION_NAME = "1.4.5";
  /** Base URL of the GraphQL API, sign-in and files services (stubs/ here). */
  public static final String SERVER_URL = "%s";
}
""" % server_url)

cfg = os.path.join(target, "generated-test-resources", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as fh:
    fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=tl.novel\n" % (manifest, apk))
