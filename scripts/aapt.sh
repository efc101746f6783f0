#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that it copied to target/aar (classes into
# target/classes), builds R and the resource apk with Debian's aapt, and tells Robolectric where
# they are.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
out=target/classes
rm -rf target/aar-x
mkdir -p "$gen" "$out/com/android/tools" target/aar-x
res=()
pkgs=()
for aar in target/aar/*.aar; do
  dir=target/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out"; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$gen" -F target/flashlight.ap_
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/target/flashlight.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.solletec.flashlight
PROPS
