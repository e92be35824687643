#!/bin/bash
# Resources step of the Maven build (run by exec-maven-plugin in generate-sources).
# Maven puts no AAR on a class path: this unpacks the AARs that maven-dependency-plugin
# copied to target/aars (their classes.jar into target/classes, their res/ beside),
# compiles src/main/res with theirs by Debian's aapt against framework-res.apk, and writes
# the R classes, target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
resdirs=(); pkgs=(sg.bigo.ads)   # SearchPagerActivity reads sg.bigo.ads.R.color
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # the old support library's attrs clash with androidx's: its R classes get androidx's ids
    [[ "$d" == *-27.0.2 ]] || resdirs+=(-S "$d/res")
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ "$p" != androidx.cardview ] && pkgs+=("$p")   # androidx.cardview's R stands in src/main/java
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.play.tube.snptube.app.download.mp3.musica.descargar.gratis.baixar.free.lagu
PROPS
