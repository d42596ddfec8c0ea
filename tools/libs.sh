#!/usr/bin/env bash
# Regenerates libs/pom.xml and testlibs/pom.xml from tools/roots-main.txt and tools/roots-test.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
x=(-x 'org.jetbrains.kotlin:*' -x 'org.robolectric:*' -x androidx.collection:collection-ktx)
python3 tools/aarclosure.py "${x[@]}" $(cat tools/roots-main.txt) > tools/closure-main.txt
python3 tools/aarclosure.py "${x[@]}" $(cat tools/roots-main.txt tools/roots-test.txt) | grep -vxFf tools/closure-main.txt > tools/closure-test.txt || true
gen() { # $1 module, $2 closure file, $3 description
  { sed -n '1,/<dependencies>/p' tools/libs-pom.template | sed "s/@MODULE@/$1/; s/@WHAT@/$3/"
    while IFS=: read -r g a v t; do
      [ "$t" = aar ] && t='<type>aar</type>' || t=''
      echo "    <dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version>$t<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done < "$2"
    sed -n '/<\/dependencies>/,$p' tools/libs-pom.template; } > "$1/pom.xml"
}
mkdir -p libs testlibs
gen libs tools/closure-main.txt "the Android libraries of the app"
gen testlibs tools/closure-test.txt "the test-only Android libraries"
