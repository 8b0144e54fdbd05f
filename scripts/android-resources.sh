#!/usr/bin/env bash
# Android resources for the Maven build (run by pom.xml in generate-sources):
# puts the unpacked AARs' classes on the class path (target/classes), runs Debian's aapt over
# src/main/res and the AARs' res/ to write R.java for the app and every R package the code
# imports, and writes the resource APK and test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
src_out=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar"
classes="$target/classes"
mkdir -p "$classes" "$src_out" "$aars"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$aars/$name" ]; then
    unzip -qo "$file" -d "$aars/$name"
    # aapt 1 reads neither the short <id/> tag nor a format on a framework attribute
    find "$aars/$name" -path '*/res/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    # nor an id that a layout names before it declares it
    find "$aars/$name" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done

# the R packages that the project's own code imports
packages="com.dradetor.zhushou com.dorlarex.libui com.dorlarex.touping com.bytedance.sdk.openadsdk com.kwad.sdk com.qq.e com.bytedance.applog"
res_args=(-S "$base/src/main/res")
for aar in "$aars"/*/; do
  [ -d "$aar" ] || continue
  stamp="$aar/.classes-unpacked"
  if [ ! -f "$stamp" ]; then
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -x 'META-INF/*' -d "$classes"
    # Kotlin finds an AAR's top-level extensions (core-ktx) through its module file
    [ -f "$aar/classes.jar" ] && { unzip -qo "$aar/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" || true; }
    for jar in "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
    touch "$stamp"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res_args+=(-S "$aar/res")
  fi
  [ -f "$aar/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages $pkg"
done
extra=$(echo "$packages" | tr ' ' '\n' | grep -v '^com.zenberia.rmon$' | sort -u | paste -sd: -)

assets="$base/src/main/assets"
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$src_out" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.zenberia.rmon
PROPS
