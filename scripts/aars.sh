#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied to target/aar/main (main scope) and
# target/aar/all (with the test ones): their classes go onto the class path (target/classes,
# target/test-classes), and Debian's aapt builds R for the app, com.cs.bd.flavors and every
# library, plus the resource table that Robolectric loads.
# 解压 AAR：类放到 class path，资源交给 aapt 生成 R 与资源包。
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/test-classes $T/generated-sources/r
RES=""
PKGS="com.cs.bd.flavors"
for scope in main all; do
    out=$T/classes
    [ $scope = all ] && out=$T/test-classes
    for aar in $T/aar/$scope/*.aar; do
        [ $scope = all ] && [ -e $T/aar/main/$(basename "$aar") ] && continue
        d=$T/aar-x/$(basename "$aar" .aar)
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d $out -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
        done
        [ $scope = all ] && continue
        if [ -d "$d/res" ]; then
            # aapt v1 knows neither <id name="x"/> nor android:lStar.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
                -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' -e '/android:lStar/d' {} +
            RES="$RES -S $d/res"
        fi
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    --extra-packages "$PKGS" -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_
