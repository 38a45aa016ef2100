#!/usr/bin/env bash
# The resource step: aapt packages src/main/res with the AARs' res (build/unpack-aars.sh) into
# target/resources.ap_, writes R for the manifest package, and an R for every module and AAR package
# whose nested classes extend the app's, so that all share one set of ids. It also writes the
# test_config.properties through which Robolectric finds the manifest, the resources and the assets.
set -euo pipefail
root=$1 aars=$2 target=$3
app=com.tornerex.tianfurongmei
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$target/classes/com/android/tools" "$target/assets"
res=(-S "$root/src/main/res")
packages=(com.welmenia.media.basiclib com.welmenia.media.style com.welmenia.media.news com.welmenia.media.center
  com.welmenia.media.mall com.welmenia.media.platform com.welmenia.media.service com.welmenia.media.video
  com.welmenia.media.webview com.welmenia.media.main com.welmenia.media.update)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && packages+=("$pkg")
done
# aapt v1 rejects an @id/x that no file declares with @+id/x: declare every id referenced.
mkdir -p "$target/ids/values"
{ echo '<resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' "$root/src/main/res" "$aars"/*/res 2>/dev/null | sort -u \
    | sed -E 's#"@id/(.*)"#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$target/ids/values/ids.xml"
res+=(-S "$target/ids")
[ -d "$root/src/main/assets" ] && cp -r "$root/src/main/assets/." "$target/assets/"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$target/assets" \
  -J "$gen" -F "$target/resources.ap_"
appR="$gen/${app//.//}/R.java"
sed -i 's/public static final class/public static class/' "$appR"
kinds=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$appR")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$app" ] && continue
  mkdir -p "$gen/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done
    echo "}"
  } > "$gen/${pkg//.//}/R.java"
done
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$target/assets
android_custom_package=$app
PROPS
