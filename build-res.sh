#!/usr/bin/env bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aars/.
# 1. AAR classes.jar (+ libs/*.jar) -> target/classes (on every compile/test class path);
# 2. app + AAR res -> target/res/, rewritten for Debian's aapt 1, data-binding <layout>s unwrapped;
# 3. aapt -> R.java (app, EXTRA_PKGS, every library with symbols; same ids) + target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
EXTRA_PKGS=com.zalsarix.server.ctselves:com.kwad.sdk
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$T/res" "$T/generated-sources/r" "$T/src-main"
mkdir -p "$T/classes" "$T/res/app" "$T/generated-sources/r"
cp -r src/main/res/. "$T/res/app/"
pkgs="$EXTRA_PKGS"
S=(-S "$T/res/app")                       # first -S wins: app, then libraries
for f in "$T"/aars/*.aar; do
  name=$(basename "$f" .aar)
  aar="$T/aars/$name"
  rm -rf "$aar" && unzip -qo "$f" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$T/classes"
  for j in "$aar"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -s "$aar/R.txt" ]; then            # library has resource symbols -> needs its own R
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  fi
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$T/res/$name"
  S+=(-S "$T/res/$name")
done

# Data-binding layouts, as the data binding compiler does: drop <data>, unwrap <layout> (xmlns
# move to the root), tag root "layout/<name>_0" and each view that had @{..} "binding_<n>".
for f in "$T"/res/app/layout*/*.xml; do
  grep -q '<layout' "$f" || continue
  NAME=$(basename "$f" .xml) perl -0pi -e '
    my ($ns) = /<layout\b([^>]*)>/s; $ns =~ s/\s+/ /g;
    s/<layout\b[^>]*>//s; s/<\/layout>//s; s/<data\b.*?<\/data>|<data\s*\/>//s;
    my ($n, $first) = (0, 1);
    s{<([A-Za-z][\w.]*)((?:\s+[\w:]+="[^"]*")*)(\s*/?>)}{
      my ($el, $attrs, $end) = ($1, $2, $3);
      my $had = ($attrs =~ s/\s+[\w:]+="@=?\{[^"]*\}"//g);
      if ($first) { $first = 0; "<$el$ns$attrs android:tag=\"layout/$ENV{NAME}_0\"$end" }
      elsif ($had) { $n++; "<$el$attrs android:tag=\"binding_$n\"$end" }
      else { "<$el$attrs$end" } }ge;' "$f"
done

# aapt 1 rejects: API 30+ folders (framework-res is API 29), <macro> (inline them: all ?attr/),
# <id name=..>, format= on android: attrs, android:lStar, % in <dimen>, forward @id/ refs.
R="$T/res"
find "$R" -mindepth 2 -maxdepth 2 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$R" \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1([\\"<])|\2\\1|g#' > "$T/macros.sed" || true
cat > "$T/aapt1-fix.sed" <<'EOF'
/<macro /d
s#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g
s#<attr format="[^"]*" name="android:([^"]*)"#<attr name="android:\1"#g
s#<attr name="android:([^"]*)" format="[^"]*"#<attr name="android:\1"#g
/<attr name="android:lStar"\/>/d
s# android:lStar="# xmlns:lstar="http://schemas.android.com/apk/res-auto" lstar:lStar="#g
s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g
EOF
find "$R" -name '*.xml' -print0 | xargs -0 sed -i -E -f "$T/macros.sed" -f "$T/aapt1-fix.sed"
find "$R" -path '*/layout*/*.xml' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets \
  -I "$FW" --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# androidx.core reads R.styleable.ColorStateListItem_android_lStar: alias it to ..._lStar
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 sed -i -E \
  's/^(\s*public static (final )?int ColorStateListItem_)lStar( = |=)([0-9]+);/&\n\1android_lStar\3\4;/'
