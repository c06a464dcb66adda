#!/usr/bin/env bash
# Android step of the Maven-only build; exec-maven-plugin runs it at generate-sources, from the
# project base dir, after maven-dependency-plugin has copied the AARs to target/aar/{main,all}.
#   - AARs still built on the old support library are jetified (build/Jetify.java)
#   - classes.jar (+ libs/*.jar) of compile/runtime AARs  -> target/classes
#     classes of test-only AARs (androidx.test:monitor, ...) -> target/test-classes
#   - src/main/res + every AAR's res/ (sanitized copies)    -> aapt -> target/resources.ap_
#     R.java for the app (aapt) and per AAR package (lib-r.pl) -> target/generated-sources/r
#   - Robolectric's com/android/tools/test_config.properties -> target/test-classes
# usage: android-res.sh [aar-name-prefix-to-jetify ...]   (names as in target/aar: groupId.artifactId)
# System needs: apt-get install -y aapt android-framework-res   (plus perl, unzip, java)
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of $MANIFEST)

rm -rf $T/aar-x $T/res-x $T/generated-sources/r $T/aar-jetified $T/merged-assets
mkdir -p $T/aar-x $T/res-x $T/generated-sources/r $T/aar-jetified $T/merged-assets $T/classes $T/test-classes/com/android/tools

# 1. unpack every AAR (test scope = superset of main); jetify the ones named on the command line
#    (AARs built on the old android.support library, e.g. material-dialogs 0.9.x)
declare -a JET=()
for aar in $T/aar/all/*.aar; do
  n=$(basename "$aar" .aar)
  for prefix in "$@"; do [[ $n == "$prefix"-* ]] && JET+=("$aar" "$T/aar-jetified/$n.aar"); done
done
if [ ${#JET[@]} -gt 0 ]; then
  java -cp "$T/jetifier/*" build/Jetify.java "${JET[@]}"
fi
for aar in $T/aar/all/*.aar; do
  n=$(basename "$aar" .aar); [ -f "$T/aar-jetified/$n.aar" ] && aar=$T/aar-jetified/$n.aar
  mkdir -p "$T/aar-x/$n" && unzip -q -o "$aar" -d "$T/aar-x/$n"
done
echo "[android-res] $(date +%T) unpacked, jetified: $(( ${#JET[@]} / 2 ))"

# 2. library R classes checked into src/main/java (androidx.recyclerview, com.example.ivbaranov.ma) stay
#    compiled with their own numeric ids: no R is generated for those packages (step 4 drops it).
declare -A CHECKED_IN_R=()
while IFS= read -r r; do
  p=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$r" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && CHECKED_IN_R[$p]=1
done < <(find src/main/java -name R.java)

# 3. classes onto the class paths, res dirs and packages for aapt
declare -a RES=() LIBR=()
for d in $T/aar-x/*/; do
  n=$(basename "$d")
  if [ -f "$T/aar/main/$n.aar" ]; then out=$T/classes; else out=$T/test-classes; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue      # exit 11: nothing left after the -x filter (e.g. *-ktx shells)
    unzip -qq -o "$j" -d "$out" -x 'META-INF/*' 'module-info.class' >/dev/null 2>&1 || [ $? -eq 11 ]
  done
  [ "$out" = "$T/classes" ] || continue
  p=$(pkg_of "$d/AndroidManifest.xml")
  [ -n "$p" ] && [ -s "$d/R.txt" ] && LIBR+=("$p=$d/R.txt")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$T/res-x/$n"; RES+=(-S "$T/res-x/$n"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." $T/merged-assets/     # e.g. threetenabp's TZDB.dat
done
[ -d src/main/assets ] && cp -r src/main/assets/. $T/merged-assets/
echo "[android-res] $(date +%T) classes copied"
perl build/sanitize-res.pl "$FW" $T/res-x/*/
echo "[android-res] $(date +%T) sanitized"

# 4. aapt v1: compile + link against the API 29 framework; the app's R, then one R per AAR package
aapt package -f -m --auto-add-overlay \
  -M $MANIFEST -S src/main/res "${RES[@]}" -A $T/merged-assets \
  -I "$FW" -J $T/generated-sources/r -F $T/resources.ap_
perl build/lib-r.pl $T/generated-sources/r/${APP_PKG//.//}/R.java $T/generated-sources/r "${LIBR[@]}"
for p in "${!CHECKED_IN_R[@]}"; do
  g=$T/generated-sources/r/${p//.//}/R.java
  rm -f "$g"
done

# 5. tell Robolectric (binary resources mode) where the resource table and manifest are
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$B/$T/resources.ap_
android_merged_manifest=$B/$MANIFEST
android_merged_assets=$B/$T/merged-assets
android_custom_package=$APP_PKG
EOF
echo "[android-res] $(( ${#RES[@]} / 2 )) AAR res dirs; checked-in R kept for: ${!CHECKED_IN_R[*]}"
