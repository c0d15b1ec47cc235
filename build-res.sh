#!/bin/bash
# Run by Maven at generate-sources, after the AARs are copied to target/aars: unpacks them, puts
# their classes on the class paths (the test AARs' in target/test-aar-classes) and has aapt make
# R (target/r) and target/resources.apk.
set -e
cd target
res=(-S ../src/main/res)
pkgs=()
for aar in aars/*/*/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "../$(basename "$aar")")
    case $aar in
        aars/test/*) out=test-aar-classes ;;
        *) out=classes
           [ -d "$dir/res" ] && res+=(-S "$dir/res")
           pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")) ;;
    esac
    mkdir -p $out
    [ -f "$dir/classes.jar" ] && (cd $out && jar xf "../$dir/classes.jar")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I "$1" "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J r -F resources.apk
