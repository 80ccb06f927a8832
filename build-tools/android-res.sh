#!/usr/bin/env bash
# Android resources + AAR classes for a Maven build with no Gradle and no Android SDK.
# Run by exec-maven-plugin in generate-sources (see pom.xml), after dependency:build-classpath
# has written the (transitive, test-scope) AAR list to $3.
#  1. unpack every AAR; put its classes.jar (+ libs/*.jar) contents into target/classes, which
#     is on the classpath of kotlinc, javac and surefire alike;
#  2. make the AARs' res digestible for aapt v1 + API-29 framework-res: drop res-v30+ dirs and
#     rewrite four aapt2-only idioms (see below);
#  3. aapt v1 over app res + all AAR res -> R.java for the app and for every library package
#     whose bytecode references its R, and target/resources.ap_ (binary manifest,
#     resources.arsc, compiled res, assets) for Robolectric;
#  4. compile the R.java files straight into target/classes (they are big: compiling them once
#     here keeps them away from kotlinc and from javac's main pass);
#  5. write com/android/tools/test_config.properties (Robolectric's build-system API).
# usage: android-res.sh <basedir> <build-dir> <aar-list-file>
# env:   AAPT, ANDROID_FRAMEWORK_RES (defaults: Debian's), ANDROID_EXTRA_R_PACKAGES (colon list of
#        library packages whose R the app itself uses, beyond those the library bytecode uses)
set -euo pipefail
BASE=$1; OUT=$2; AARLIST=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
CLASSES=$OUT/classes
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
STAMP=$OUT/android-res.stamp
CONFIG=$OUT/test-classes/com/android/tools/test_config.properties

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (same AAR list, nothing under res/assets/manifest/this script newer than the stamp)
if [ -f "$STAMP" ] && [ -f "$CONFIG" ] && cmp -s "$AARLIST" "$STAMP" && \
   [ -z "$(find "$MANIFEST" "$RES" "$ASSETS" "$0" "$BASE/build-tools/Jetify.java" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi

t0=$(date +%s)
rm -rf "$AARS" "$GEN" "$STAMP"
mkdir -p "$AARS" "$GEN" "$CLASSES" "$(dirname "$CONFIG")"

manifest_pkg() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(manifest_pkg "$MANIFEST")

res_args=(-S "$RES")
declare -A lib_pkgs=()
IFS=':' read -r -a files < "$AARLIST" || true
n=0
for f in "${files[@]}"; do
  [ -n "$f" ] || continue
  n=$((n+1))
  # .../<group path>/<artifactId>/<version>/<artifactId>-<version>.aar
  grp_dir=$(dirname "$(dirname "$(dirname "$f")")")
  d="$AARS/$(basename "$grp_dir")_$(basename "$f" .aar)"
  # libraries still on the support library (not androidx/Google ones) are jetified first
  case "$f" in */androidx/*|*/com/google/*) ;; *)
    unzip -p "$f" classes.jar > "$OUT/classes-probe.jar"
    if [ "$(unzip -p "$OUT/classes-probe.jar" | grep -ac 'android/support/' || true)" != 0 ]; then
      java -cp "$OUT/jetifier/*" "$BASE/build-tools/Jetify.java" "$f" "$OUT/jetified.aar"
      f=$OUT/jetified.aar
    fi ;;
  esac
  unzip -q -o "$f" -d "$d"
  mkdir -p "$d/classes"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$d/classes"; fi
  done
  rm -f "$d/classes/META-INF/MANIFEST.MF" "$d/classes/module-info.class"
  if [ -d "$d/res" ]; then
    # res-v30+ (e.g. material's -v31 dynamic colours) refer to framework resources that the
    # API-29 framework-res lacks: drop them, as if running on API 29 resources.
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects:
    #  <id name="x"/>                          -> <item type="id" name="x"/>
    #  <attr format=".." name="android:foo"/>  -> <attr name="android:foo"/>  (no format on framework attrs)
    #  <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ..> (material >= 1.5)
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    #  "@id/x" used before the "@+id/x" that declares it in the same file -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$d/res")
  fi
  pkg=$(manifest_pkg "$d/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then lib_pkgs[$pkg]=1; fi
done

# Library R classes are not shipped in AARs; generate the ones the library bytecode uses.
extra=()
while read -r p; do
  p=${p//\//.}
  if [ -n "${lib_pkgs[$p]:-}" ]; then extra+=("$p"); fi
done < <(find "$AARS" -path '*/classes/*' -name '*.class' -print0 | xargs -0 -r grep -haoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's#/R\$.*##' | sort -u)
IFS=':' read -r -a more <<< "${ANDROID_EXTRA_R_PACKAGES:-}" || true
for p in "${more[@]}"; do
  if [ -n "$p" ] && [[ " ${extra[*]} " != *" $p "* ]]; then extra+=("$p"); fi
done
extra_arg=$(IFS=':'; echo "${extra[*]}")

asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
  ${extra_arg:+--extra-packages "$extra_arg"} \
  -J "$GEN" -F "$APK"

for d in "$AARS"/*/classes; do cp -a "$d/." "$CLASSES/"; done
# the app's classes inline the old ids: drop them, so that javac and kotlinc compile them again
rm -rf "$CLASSES/${APP_PKG//.//}" "$CLASSES/id"
find "$GEN" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$CLASSES" @"$OUT/r-sources.txt" 2>&1 | { grep -v '^warning: \[options\]' || true; }
[ -f "$CLASSES/${APP_PKG//.//}/R.class" ] || { echo "R.class for $APP_PKG was not compiled" >&2; exit 1; }

cat > "$CONFIG" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
cp "$AARLIST" "$STAMP"
echo "android-res: $n AARs, R for $APP_PKG + ${#extra[@]} library packages, $(($(date +%s)-t0))s"
