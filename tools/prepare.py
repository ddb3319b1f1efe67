#!/usr/bin/env python3
"""Gets the AARs and makes the R classes and the resource APK, before Maven compiles.

Maven puts no AAR on a class path. For every dependency in pom.xml whose groupId starts with
"aar.", this script fetches the real AAR (groupId without the prefix) from the registry,
installs its classes.jar into the local repository under the prefixed groupId (so that Maven
finds it as a plain jar) and keeps its res/ and manifest beside it.

Then Debian's aapt packages src/main/res with the AARs' res and writes:
  target/generated-sources/r/**/R.java   R for the manifest package, every package whose R the
                                         sources name, and every AAR package
  target/generated-sources/r/**/R2.java  ButterKnife's copies of R, where the sources import R2
  target/resources.apk                   the resource APK that Robolectric reads
  target/test-config/com/android/tools/test_config.properties
"""
import os
import re
import shutil
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
TARGET = os.path.join(ROOT, 'target')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
SOURCE_DIRS = ['src/main/java', 'stubs']
MAIN_PACKAGE = 'com.tellenix.ixbebex'


def aar_coordinates():
    pom = ET.parse(os.path.join(ROOT, 'pom.xml'))
    for dep in pom.getroot().iterfind('m:dependencies/m:dependency', NS):
        group = dep.findtext('m:groupId', namespaces=NS)
        if group.startswith('aar.'):
            yield group[4:], dep.findtext('m:artifactId', namespaces=NS), dep.findtext('m:version', namespaces=NS)


def local_dir(group, artifact, version):
    return os.path.join(REPO, 'aar', *group.split('.'), artifact, version)


def fetch(coords):
    """Downloads the missing AARs with one Maven run, and installs them."""
    missing = [c for c in coords if not os.path.exists(os.path.join(local_dir(*c), 'installed-2'))]
    if not missing:
        return
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
        f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
        for g, a, v in missing)
    with tempfile.TemporaryDirectory() as tmp:
        with open(os.path.join(tmp, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>aar.fetch</groupId><artifactId>fetch</artifactId><version>1</version>'
                    f'<dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-q', '-B', 'dependency:copy-dependencies', '-DoutputDirectory=' + tmp + '/out'],
                       cwd=tmp, check=True)
        for g, a, v in missing:
            install(os.path.join(tmp, 'out', f'{a}-{v}.aar'), g, a, v)


# Some AARs on the registry were built against the support library and rely on Gradle's Jetifier to point
# them at AndroidX. Maven has no Jetifier, so the class names they use are rewritten here (only the ones
# these AARs name).
SUPPORT_TO_ANDROIDX = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/app/FragmentActivity', 'androidx/fragment/app/FragmentActivity'),
    ('android/support/v4/app/FragmentManager', 'androidx/fragment/app/FragmentManager'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
JETIFY = [(a.encode(), b.encode()) for a, b in SUPPORT_TO_ANDROIDX] + \
         [(a.replace('/', '.').encode(), b.replace('/', '.').encode()) for a, b in SUPPORT_TO_ANDROIDX]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify_class(data):
    """Rewrites the support-library names in a class file's constant pool."""
    count = int.from_bytes(data[8:10], 'big')
    out, i, index = [data[:10]], 10, 1
    while index < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            size = CP_SIZES[tag]
            out.append(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                index += 1
        index += 1
    out.append(data[i:])
    return b''.join(out)


def jetify_jar(jar, group):
    if group.startswith('androidx.'):
        return
    with zipfile.ZipFile(jar) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    if not any(b'android/support/' in data for _, data in entries):
        return
    with zipfile.ZipFile(jar + '.tmp', 'w', zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            z.writestr(info, jetify_class(data) if info.filename.endswith('.class') else data)
    os.replace(jar + '.tmp', jar)


def install(aar, group, artifact, version):
    dest = local_dir(group, artifact, version)
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        jar = os.path.join(dest, f'{artifact}-{version}.jar')
        if 'classes.jar' in names:
            with z.open('classes.jar') as src, open(jar, 'wb') as out:
                shutil.copyfileobj(src, out)
        else:
            zipfile.ZipFile(jar, 'w').close()
        jetify_jar(jar, group)
        for name in names:
            if name.startswith('res/') or name == 'AndroidManifest.xml':
                z.extract(name, dest)
    with open(os.path.join(dest, f'{artifact}-{version}.pom'), 'w') as f:
        f.write('<?xml version="1.0" encoding="UTF-8"?>\n<project xmlns="http://maven.apache.org/POM/4.0.0">'
                f'<modelVersion>4.0.0</modelVersion><groupId>aar.{group}</groupId><artifactId>{artifact}</artifactId>'
                f'<version>{version}</version></project>\n')
    fix_for_aapt1(dest)
    open(os.path.join(dest, 'installed-2'), 'w').close()


def fix_for_aapt1(dest):
    """aapt 1 does not take <id name=".."/> in values files (lifecycle-runtime 2.3.1)."""
    values = os.path.join(dest, 'res', 'values', 'values.xml')
    if os.path.exists(values):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)


def source_files():
    for base in SOURCE_DIRS:
        for dirpath, _, files in os.walk(os.path.join(ROOT, base)):
            for name in files:
                if name.endswith(('.java', '.kt')):
                    yield os.path.join(dirpath, name)


R_USE = re.compile(r'(?<![\w.])R2?\.(?:id|layout|string|drawable|color|dimen|style|styleable|attr|anim|menu|'
                   r'array|raw|xml|mipmap|font|integer|bool|plurals|animator|interpolator)\b')


def r_packages():
    """Packages whose R (and R2) the sources use: imported, named in full, or the file's own."""
    r, r2 = set(), set()
    for path in source_files():
        text = open(path, encoding='utf-8', errors='replace').read()
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        imports = set(re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M))
        imports2 = set(re.findall(r'^\s*import\s+([\w.]+)\.R2\s*;?\s*$', text, re.M))
        r |= imports
        r2 |= imports2
        r |= set(re.findall(r'\b([a-z]\w*(?:\.\w+)+)\.R2?\.\w+\.\w', text)) - {'android'}
        for full in re.findall(r'\b([a-z]\w*(?:\.\w+)+)\.R2\.\w+\.\w', text):
            r2.add(full)
        if pkg and R_USE.search(text):
            if not imports and re.search(r'(?<![\w.])R\.\w+\.\w', text):
                r.add(pkg.group(1))
            if not imports2 and re.search(r'(?<![\w.])R2\.\w+\.\w', text):
                r2.add(pkg.group(1))
    r.discard('android')
    return r | r2, r2


def aapt(coords):
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    lib_packages = set()
    for c in coords:
        d = local_dir(*c)
        if os.path.isdir(os.path.join(d, 'res')):
            res_dirs.append(os.path.join(d, 'res'))
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            lib_packages.add(ET.parse(manifest).getroot().get('package'))
    packages, packages2 = r_packages()
    extra = sorted((packages | lib_packages) - {MAIN_PACKAGE})
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.makedirs(R_DIR)
    apk = os.path.join(TARGET, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', R_DIR, '-F', apk]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    # aapt writes R for the manifest package. Every other package gets an R whose inner classes extend
    # it, so that the fields (constants, as ButterKnife's R2 needs) stand once.
    main_r = os.path.join(R_DIR, *MAIN_PACKAGE.split('.'), 'R.java')
    text = open(main_r, encoding='utf-8').read()
    text = text.replace('public final class R {', 'public class R {', 1)
    text = re.sub(r'public static final class (\w+) \{', r'public static class \1 {', text)
    open(main_r, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    for pkg, name in [(p, 'R') for p in extra] + [(p, 'R2') for p in sorted(packages2)]:
        out = os.path.join(R_DIR, *pkg.split('.'))
        os.makedirs(out, exist_ok=True)
        body = ''.join(f'    public static final class {k} extends {MAIN_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        with open(os.path.join(out, name + '.java'), 'w', encoding='utf-8') as f:
            f.write(f'package {pkg};\n\npublic final class {name} {{\n{body}}}\n')
    config = os.path.join(TARGET, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={apk}\n'
                f'android_merged_assets={assets}\n'
                f'android_custom_package={MAIN_PACKAGE}\n')


def main():
    if not os.path.exists(FRAMEWORK) or not shutil.which('aapt'):
        sys.exit('tools/prepare.py needs Debian\'s aapt and android-framework-res (see .ci/run)')
    coords = list(aar_coordinates())
    fetch(coords)
    aapt(coords)


if __name__ == '__main__':
    main()
