#!/bin/bash
# Unpacks the AAR dependencies onto the class paths and runs Debian's aapt over the app's and the
# AARs' resources: R classes for every package, and target/app.ap_, which Robolectric loads.
set -e
BASE=$1; T=$2
RES_ARGS=(); PKGS=es.av.quizPlatform.activity
for aar in "$T"/aar/*/*.aar "$T"/aar-test/*/*.aar; do
  [ -f "$aar" ] || continue
  d=$(dirname "$aar"); out=$T/classes
  case $d in "$T"/aar-test/*) out=$T/test-classes;; esac
  (cd "$d" && unzip -qo "$(basename "$aar")")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$out" >/dev/null 2>&1; fi
  done
  [ "$out" = "$T/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither a format on an android: attr nor <id name=".."/>
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' {} +
    RES_ARGS+=(-S "$d/res")
  fi
  PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$BASE/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -A "$BASE/src/main/assets" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$PKGS"
echo "android_resource_apk=$T/app.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
