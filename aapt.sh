set -e
cd target/aar
for a in *.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d ../classes
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
mkdir -p ../r
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res $res \
  --extra-packages "${pkgs#:}" -I /usr/share/android-framework-res/framework-res.apk -J ../r -F ../app.apk
