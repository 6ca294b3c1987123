#!/usr/bin/env python3
"""Build step, run by Maven at generate-sources: make the AARs usable by a plain Maven build.

Usage: aar-prep.py BASEDIR TARGET R_PACKAGES (colon-separated: the app's own R packages)
- reads TARGET/aar-main.txt and TARGET/aar-test.txt (AAR paths, written by dependency:build-classpath);
- unpacks each AAR's classes.jar and libs/*.jar into TARGET/classes or TARGET/test-classes, which
  are on Maven's class paths (skipped while the list of AARs is unchanged);
- writes TARGET/AndroidManifest.xml: src/main/AndroidManifest.xml plus the <activity> elements of
  the test AARs' manifests (e.g. ui-test-manifest's ComponentActivity), for Robolectric;
- runs Debian's aapt on src/main/res and the AARs' res/ folders, against Debian's framework-res.apk,
  writing R.java for each of R_PACKAGES and for each AAR package that has resources (same ids everywhere)
  into TARGET/generated-sources/r, and the binary resources TARGET/resources.ap_ for Robolectric;
- extracts the AARs' assets/ into TARGET/assets, for Robolectric.
"""
import io, os, re, shutil, subprocess, sys, zipfile

basedir, target, r_packages = sys.argv[1:4]
r_package, *app_packages = r_packages.split(':')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
ANDROID_ATTRS = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', dump))   # API 29's

def fix(xml, macros):
    """AAR resources are written for aapt2 and the newest android.jar: adapt them to aapt 1 and API 29."""
    xml = xml.replace(b'<id name=', b'<item type="id" name=')
    xml = re.sub(rb'\s*<macro name="\w+">[^<]*</macro>', b'', xml)           # aapt 1 has no macros: inline them
    for _ in range(3):
        xml = re.sub(rb'@macro/(\w+)', lambda m: macros[m.group(1)], xml)
    xml = re.sub(rb'(<attr) format="\w+"( name="android:)', rb'\1\2', xml)   # no format on android attrs
    xml = re.sub(rb'\s+[\w:]+="@navigation/[^"]*"', b'', xml)
    xml = re.sub(rb'="@id/', b'="@+id/', xml)                                   # ids used before the layout declares them
    xml = re.sub(rb'<dimen (name="\w+")>([\d.]+%)</dimen>', rb'<item \1 type="dimen" format="fraction">\2</item>', xml)  # aapt 1: typed
    xml = re.sub(rb'<dimen (name="\w+")>([\d.]+)</dimen>', rb'<item \1 type="dimen" format="float">\2</item>', xml)
    unknown = lambda m: b'' if m.group(2).decode() not in ANDROID_ATTRS else m.group(1)
    xml = re.sub(rb'(\s*<attr name="android:(\w+)"\s*/>)', unknown, xml)
    xml = re.sub(rb'(\s*<item name="android:(\w+)"[^>]*>[^<]*</item>)', unknown, xml)
    return re.sub(rb'(\s+android:(\w+)="[^"]*")', unknown, xml)

res_args, packages, activities = [], set(), []
shutil.rmtree(os.path.join(target, 'aar-res'), ignore_errors=True)
for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
    listing = os.path.join(target, f'aar-{scope}.txt')
    aars = sorted(p for p in open(listing).read().strip().split(os.pathsep) if p) if os.path.exists(listing) else []
    out = os.path.join(target, classes)
    stamp = os.path.join(out, f'.aars-{scope}')
    unpack = not os.path.exists(stamp) or open(stamp).read() != '\n'.join(aars)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            if unpack:
                for n in names:
                    if n == 'classes.jar' or re.fullmatch(r'libs/[^/]+\.jar', n):
                        zipfile.ZipFile(io.BytesIO(z.read(n))).extractall(out)
            for n in names:             # the AARs' assets (e.g. libphonenumber's metadata), merged for Robolectric
                if n.startswith('assets/') and not n.endswith('/'):
                    z.extract(n, target)
            manifest = z.read('AndroidManifest.xml').decode()
            if scope == 'test':         # the test AARs' activities (ui-test-manifest's ComponentActivity)
                activities += re.findall(r'<activity\b(?:[^>]*?/>|.*?</activity>)', manifest, re.S)
            files = [n for n in names if n.startswith('res/') and not n.endswith('/') and not n.startswith('res/navigation')   # aapt 1 has no navigation type
                     and int((re.search(r'-v(\d+)/', n) or [0, 0])[1]) < 30]                # nor API 30+ framework names
            if not files or 'R.txt' not in names or not z.read('R.txt').strip():
                continue
            packages.add(re.search(r'package="([^"]+)"', manifest).group(1))
            res = os.path.join(target, 'aar-res', '.'.join(aar.split(os.sep)[-4:-1]))   # e.g. test.core.1.5.0
            macros = dict(m for n in files if n.endswith('.xml') for m in re.findall(rb'<macro name="(\w+)">([^<]*)</macro>', z.read(n)))
            for n in files:
                f = os.path.join(res, n)
                os.makedirs(os.path.dirname(f), exist_ok=True)
                open(f, 'wb').write(fix(z.read(n), macros) if n.endswith('.xml') else z.read(n))
            res_args += ['-S', os.path.join(res, 'res')]
    os.makedirs(out, exist_ok=True)
    open(stamp, 'w').write('\n'.join(aars))

manifest = open(os.path.join(basedir, 'src/main/AndroidManifest.xml')).read()
declared = set(re.findall(r'<activity\b[^>]*?android:name="([^"]+)"', manifest))
extra = [a for a in activities if re.search(r'android:name="([^"]+)"', a).group(1) not in declared]
manifest = manifest.replace('</application>', '\n'.join(extra) + '\n</application>', 1)
open(os.path.join(target, 'AndroidManifest.xml'), 'w').write(manifest)

gen = os.path.join(target, 'generated-sources', 'r')
os.makedirs(gen, exist_ok=True)
app_res = os.path.join(basedir, 'src/main/res')        # first -S wins over the AARs'
res_args = (['-S', app_res] if os.path.isdir(app_res) else []) + res_args
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(target, 'AndroidManifest.xml'),
       *res_args, '-I', FRAMEWORK, '--custom-package', r_package, '-J', gen, '-F', os.path.join(target, 'resources.ap_')]
cmd += ['-A', os.path.join(target, 'assets')] if os.path.isdir(os.path.join(target, 'assets')) else []
cmd += ['--extra-packages', ':'.join(app_packages + sorted(packages))]
subprocess.run(cmd, check=True)
