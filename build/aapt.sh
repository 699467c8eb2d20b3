#!/bin/bash
# Unpacks the AARs that Maven copied into target/, then has aapt make the R classes and the
# resource apk, and writes the config through which Robolectric finds the app.
set -e
cd "$(dirname "$0")/.."
t=$PWD/target
res=(-S src/main/res)
packages=
for aar in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d"
    unzip -qo "$aar" -d "$d"
    case $aar in
        "$t"/aar/*) classes=$t/classes
            [ -d "$d/res" ] && res+=(-S "$d/res")
            packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml") ;;
        *) classes=$t/test-classes ;;
    esac
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes"
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "${packages#:}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.privaria
END
