#!/usr/bin/env bash
# Compiles the app's resources with every library's res/ by Debian's aapt v1: R.java for the manifest's package, for
# each library package and for each of the app's own R packages, and the resource package (app.ap_) that Robolectric
# loads, named in test-config/com/android/tools/test_config.properties.
# Usage: aapt.sh <project root> <app/target>
set -euo pipefail
top=$(cd "$1" && pwd); out=$2
aars=$top/deps/target/aars
framework=/usr/share/android-framework-res/framework-res.apk
own=com.zaltabex.module_home:com.zaltabex.module_host:com.zaltabex.libbasecoreui:com.ll.module_draw:com.lansadex.lib_permission:com.sy.module_permission_center_hmy

res=(-S "$top/src/main/res"); pkgs=$own
for d in "$aars"/*/; do
  name=$(basename "$d")
  case $name in support-*|runtime|viewmodel|monitor) continue ;; esac  # old support library: classes only
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs=$pkgs:$pkg
  if [ -d "$d/res" ]; then
    # aapt v1 reads <item type="id" name="x"/> but not the newer <id name="x"/>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
done

rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$top/src/main/AndroidManifest.xml" -I "$framework" \
  "${res[@]}" -A "$top/src/main/assets" -J "$out/generated-sources/r" -F "$out/app.ap_" --extra-packages "$pkgs"

cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$out/app.ap_
android_custom_package=com.huoyon.yoebizhi
PROPS
