#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpack the AARs, compile the resources with
# Debian's aapt v1 (R classes for the app and each library), stage the sources that are built, and
# tell Robolectric where the manifest and the resources are.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/r $T/test-classes/com/android/tools

# 1. AARs: classes into target/classes, res copied aside with the three fixes aapt v1 needs.
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
  fi
  touch "$d/.done"
done

# 2. Resources: one aapt run for the app (its res first) and every AAR's res.
S=(-S ${RES:-src/main/res})
for d in $T/aar/*/; do [ -d "$d/res" ] && S+=(-S "$d/res"); done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" -I $FW \
  -J $T/generated-sources/r --output-text-symbols $T/r -F $T/resources.ap_

# 3. Each library's own R, holding the names of its R.txt with the app's ids.
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.brivilin.housekeeperhm ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java; [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[k]=v; ty[k]=$1; next }
    { k=$2" "$3; if (k in val) { line[$2]=line[$2] "    public static final " ty[k] " " $3 " = " val[k] ";\n" } }
    END { print "package " pkg ";\npublic final class R {"; for (t in line) { print "  public static final class " t " {\n" line[t] "  }" } print "}" }' \
    $T/r/R.txt "$d/R.txt" > "$out"
done

# 4. Sources: src/main/java less the files listed in build/excluded.txt, plus stubs/.
rm -rf $T/staged/java; mkdir -p $T/staged/java
ex=$(mktemp); grep -v '^\s*#' build/excluded.txt | sed '/^\s*$/d' > "$ex" || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | grep -vxF -f "$ex" | tar -cf - -T - | tar -xf - -C ../../../$T/staged/java)
[ -d stubs ] && (cd stubs && find . -type f \( -name '*.kt' -o -name '*.java' \) | tar -cf - -T - | tar -xf - -C ../$T/staged/java)
rm -f "$ex"

# 5. Robolectric: manifest, resources and package.
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.brivilin.housekeeperhm
P
