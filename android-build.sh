#!/bin/bash
# Android build steps Maven cannot do itself; run by exec-maven-plugin at generate-sources,
# after maven-dependency-plugin copied every AAR to target/aar/<scope>/.
#  1. each AAR's classes.jar (and libs/*.jar) is unzipped into target/classes
#     (target/test-classes for test-scope AARs), so kotlinc, javac and surefire see it;
#  2. each AAR's res/ is copied to target/aar-res/, cut down to what aapt (API 29) knows;
#  3. aapt links app + library resources against Debian's framework-res.apk into
#     target/resources.ap_ and writes R.java for the app and every library package;
#  4. Robolectric is told where the linked resources are (test_config.properties);
set -eu
shopt -s nullglob
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.model.x.launcher
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "android-build.sh: needs Debian's aapt and framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

rm -rf $T/aar-x $T/aar-res $T/generated-sources/r
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res

# Framework attributes that API 29 knows (anything newer must not reach aapt).
aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' \
  | sort -u > $T/framework-attrs.txt

res_dirs=() packages=()
for aar in $T/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") name=$(basename "$aar" .aar) x=$T/aar-x/$name
  mkdir -p $x
  unzip -qo "$aar" -d $x

  # 1. classes
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for jar in $x/classes.jar $x/libs/*.jar; do unzip -qo "$jar" -d $dest; done

  # 2. resources: drop folders for API 30+ (-v30 ... -v99), aapt 10 cannot link them
  if [ -d $x/res ]; then
    mkdir -p $T/aar-res/$name
    for d in $x/res/*/; do
      [[ $(basename $d) =~ -v(3[0-9]|[4-9][0-9])($|-) ]] || cp -r $d $T/aar-res/$name/
    done
    res_dirs+=(-S $T/aar-res/$name)
  fi
  # every library whose R.txt is not empty gets an R class in its own package
  if [ -s $x/R.txt ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml | head -1)")
  fi
done

rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF

# Rewrite for aapt v1 what only aapt2 (or a framework newer than API 29) understands:
#  - <macro name="N">V</macro>: every @macro/N becomes V, the definitions go;
#  - <id name="N"/> becomes <item type="id" name="N"/>;
#  - <attr format=".." name="android:X"/> in a styleable loses the format (aapt v1 reads it as a redefinition);
#  - <dimen name="N">30%</dimen> becomes <item name="N" type="dimen">30%</item>;
#  - "@id/N" outside values/ becomes "@+id/N" (aapt v1 allows no reference to an id declared later).
for r in $T/aar-res/*; do
  grep -rh '<macro ' $r | sed -E 's|.*<macro name="([^"]+)">([^<]*)</macro>.*|s#@macro/\1\\b#\2#g|' > $T/macros.sed
  if [ -s $T/macros.sed ]; then
    grep -rl '@macro/' $r | xargs -r sed -i -E -f $T/macros.sed
    grep -rl '<macro ' $r | xargs -r sed -i '/<macro /d'
  fi
done
grep -rlE '<id |<attr format="[^"]*" name="android:|%</dimen>' $T/aar-res | xargs -r sed -i -E \
  -e 's/<id name=/<item type="id" name=/' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/' \
  -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#'
grep -rlE '"@id/[A-Za-z0-9_]+"' $T/aar-res | grep -v /values | xargs -r sed -i -E 's#"@id/([A-Za-z0-9_]+)"#"@+id/\1"#g'
# Framework attributes newer than API 29 (android:lStar in androidx.core):
#  - in a <declare-styleable>, <attr name="android:X"/> becomes a local attr android_X, so the
#    library still finds its R.styleable.Foo_android_X field (the slot stays empty: any format will do);
#  - anywhere else (android:X="..." or <item name="android:X">) the use is removed.
for attr in $(grep -rhoE '<(attr|item) name="android:[A-Za-z0-9_]+"|(^|[[:space:]])android:[A-Za-z0-9_]+=' $T/aar-res \
              | sed -E 's/.*android:([A-Za-z0-9_]+).*/\1/' | sort -u | comm -23 - $T/framework-attrs.txt); do
  echo "android-build.sh: android:$attr is newer than API 29: renamed in styleables, dropped elsewhere"
  grep -rlE "android:$attr\b" $T/aar-res | xargs sed -i -E -e "s/<attr name=\"android:$attr\"/<attr format=\"string\" name=\"android_$attr\"/" \
    -e "s/[[:space:]]android:$attr=\"[^\"]*\"//g" -e "/<item name=\"android:$attr\"/d"
done

# 3. link: app res first (it wins), then the libraries as overlays
extra=$(printf '%s\n' "${packages[@]}" | grep -vx $APP_PACKAGE | sort -u | paste -sd: -)
app=(); [ -d src/main/res ] && app+=(-S src/main/res); [ -d src/main/assets ] && app+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml "${app[@]}" "${res_dirs[@]}" \
  -I $FW -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

# 4. Robolectric reads the linked resources (binary mode) through this file on the test class path
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PACKAGE
EOF
