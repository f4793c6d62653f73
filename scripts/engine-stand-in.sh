#!/bin/bash
# Builds the stand-in for the native engine (stubs/native) into target/native/libblinkid.so.
set -euo pipefail
cd "$(dirname "$0")/.."
JDK=$1
mkdir -p target/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/engine.c \
    -o target/native/libblinkid.so -Wl,-Bstatic -l:libffi_pic.a -Wl,-Bdynamic
