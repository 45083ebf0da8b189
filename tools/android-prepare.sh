#!/usr/bin/env bash
# Runs from Maven (exec-maven-plugin, phase initialize), after maven-dependency-plugin
# copied every AAR dependency (transitive too) into target/aar/.
#  1. unzips each AAR's classes.jar and libs/*.jar into target/classes (on every class path)
#  2. runs Debian's aapt over the app's res + every AAR's res: R.java for the app and each
#     library package, and target/resources.ap_ (binary resources for Robolectric)
#  3. writes com/android/tools/test_config.properties into target/test-classes
#  4. copies src/main/java, less the files that pom.xml's build.excludes names, into target/main-src
set -euo pipefail
BASE=${1:?basedir}; APP_PKG=${2:?app package}; EXCLUDES=${3:-}
T="$BASE/target"; AAR="$T/aar"; CLS="$T/classes"; GEN="$T/generated-sources/r"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$CLS" "$GEN" "$T/test-classes/com/android/tools"

SRC="$T/main-src"; rm -rf "$SRC"; cp -r "$BASE/src/main/java" "$SRC"
for f in $EXCLUDES; do
  [ -f "$SRC/$f" ] || { echo "build.excludes: no such file src/main/java/$f" >&2; exit 1; }
  rm "$SRC/$f"
done

res_dirs=(); declare -A rtxt_of=()
[ -d "$BASE/src/main/res" ] && res_dirs+=("$BASE/src/main/res")
for f in "$AAR"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || [ $? -eq 11 ]
  # libraries built on the old support library (SmartRefreshLayout 2.1.0 is one) need Jetifier
  case "$(basename "$d")" in androidx.*|com.google.android.*) ;; *) python3 "$BASE/tools/jetify.py" "$T/tools/jetifier-core.jar" "$d" ;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ] && rtxt_of[$p]+="$d/R.txt "
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # AARs are built for aapt2; aapt (v1) wants <item type="id">, and no format on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
      s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
      s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
      s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
      s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;' {} +
    # aapt2 accepts a forward @id/x whose @+id/x comes later; aapt (v1) does not
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
    res_dirs+=("$d/res")
  fi
done

S=(); for r in "${res_dirs[@]}"; do S+=(-S "$r"); done
[ -d "$BASE/src/main/assets" ] && S+=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$T" \
  -F "$T/resources.ap_"

# One small R per library package (AGP style): only the symbols in the AAR's R.txt, with the
# final ids from the app's R.txt. (aapt --extra-packages would copy the whole table into every
# package: ~2 MB of Java each.)
nlib=0
for p in "${!rtxt_of[@]}"; do
  out="$GEN/${p//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    NR==FNR { k=$2" "$3; full[k]=$0; next }
    { k=$2" "$3; if (k in full && !(k in seen)) { seen[k]=1; n=split(full[k],w," "); cls=w[2];
        if (!(cls in body)) order[++nc]=cls
        v=full[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v)
        body[cls]=body[cls] "    public static " (w[1]=="int[]" ? "int[]" : "int") " " w[3] " = " (w[1]=="int[]" ? "new int[] " v : v) ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=nc;i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' "$T/R.txt" ${rtxt_of[$p]} > "$out"
  nlib=$((nlib+1))
done

# The base module's own R (com.zendavia.base): the symbols its sources use, with the app's ids
zr="$GEN/com/zendavia/base/R.java"; mkdir -p "$(dirname "$zr")"
{ grep -rhoE '\bR\.[a-z]+\.[A-Za-z0-9_]+' "$SRC/com/zendavia" || true; } | sort -u | awk -F. '{print $2" "$3}' |
  awk 'NR==FNR { want[$1" "$2]=1; next }
       ($2" "$3) in want && !(($2" "$3) in seen) { seen[$2" "$3]=1; cls=$2; if (!(cls in body)) order[++nc]=cls
         v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v)
         body[cls]=body[cls] "    public static final " ($1=="int[]" ? "int[] " $3 " = new int[] " v : "int " $3 " = " v) ";\n" }
       END { print "package com.zendavia.base;\n\npublic final class R {"
             for (i=1;i<=nc;i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
             print "}" }' - "$T/R.txt" > "$zr"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: ${#res_dirs[@]} res dirs, R classes for $APP_PKG and $nlib library packages"
