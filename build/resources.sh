#!/usr/bin/env bash
# Android part of the Maven build (phase generate-sources), in place of the Android Gradle plugin:
# unpacks the AARs that Maven copied to target/aar (classes into target/classes, androidx.test's into
# target/test-aar-classes), jetifies the support-library one, merges their assets with the app's,
# compiles and links all resources with Debian's aapt2 into target/resources.apk and R.java, writes
# Robolectric's test_config.properties and builds the native-lib stand-in.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
cardview_r=$base/src/main/java/androidx/cardview/R.java

if [ ! -f "$t/aar-x/.done" ] || [ "$base/pom.xml" -nt "$t/aar-x/.done" ]; then
  rm -rf "$t/aar-x" "$t/flat"
  mkdir -p "$t/aar-x" "$t/flat" "$t/classes" "$t/test-aar-classes"
  for aar in "$t"/aar/*.aar; do
    n=$(basename "$aar" .aar)
    d=$t/aar-x/$n
    unzip -q -o "$aar" -d "$d"
    jar=$d/classes.jar
    case $n in
      ratingdialog-*) java -cp "$t/jetifier/*" "$base/build/Jetify.java" "$jar" "$d/classes-androidx.jar"
                      jar=$d/classes-androidx.jar ;;
    esac
    out=$t/classes
    case $n in monitor-*) out=$t/test-aar-classes ;; esac
    for j in "$jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*'
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$t/flat/$n.zip"
      sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1 > "$d/package.txt"
    fi
  done
  touch "$t/aar-x/.done"
fi

# The ids of androidx.cardview's R.java, checked in under src/main/java, are pinned, and checked below.
awk '/static final class/ {type=$5} type != "styleable" && /public static final int [a-zA-Z_]+ = [0-9]+;/ {
  gsub(";", "", $7); name = $5; if (type == "style") gsub("_", ".", name)
  printf "com.albevio.cashbook:%s/%s = 0x%08x\n", type, name, $7 }' "$cardview_r" > "$t/stable-ids.txt"

extra=$(cat "$t"/aar-x/*/package.txt | grep -v '^androidx\.cardview$' | sort -u | paste -sd: -)
rm -rf "$t/generated-sources/r" "$t/app-res.zip"
mkdir -p "$t/generated-sources/r"
rm -rf "$t/merged-assets"; mkdir -p "$t/merged-assets"
for a in "$t"/aar-x/*/assets "$base/src/main/assets"; do [ -d "$a" ] && cp -r "$a"/. "$t/merged-assets/"; done
aapt2 compile --dir "$base/src/main/res" -o "$t/app-res.zip"
aapt2 link -o "$t/resources.apk" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  -A "$t/merged-assets" --auto-add-overlay --no-version-vectors \
  --stable-ids "$t/stable-ids.txt" --java "$t/generated-sources/r" --extra-packages "$extra" \
  --output-text-symbols "$t/R.txt" "$t"/flat/*.zip -R "$t/app-res.zip"
while read -r line; do
  res=${line%% =*}; res=${res#*:}; res=${res//./_}; id=${line##* }
  grep -q "^int ${res%%/*} ${res#*/} $id\$" "$t/R.txt" || { echo "androidx.cardview id changed: $line" >&2; exit 1; }
done < "$t/stable-ids.txt"

mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/merged-assets
android_custom_package=com.albevio.cashbook
PROPS

jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$t/native"
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$t/native/libnative-lib.so" \
  "$base/stubs/native-lib/native-lib.c"
