#!/usr/bin/env bash
# Makes R (for the app, its other two packages and every aar with resources) and the resource
# apk that Robolectric reads, with Debian's aapt. App res first, so that it wins.
set -euo pipefail
root=$1 aars=$2 target=$3
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
res=(-S "$root/src/main/res") assets=() pkgs=(com.telnemex.cardeditor com.telnemex.wishes.data)
[ -d "$root/src/main/assets" ] && assets+=(-A "$root/src/main/assets")
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -d "$dir/assets" ] && assets+=(-A "$dir/assets")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.apk" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  --output-text-symbols "$target"
