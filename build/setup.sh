#!/bin/sh
# Machine setup for the build and the tests, safe to run again: aapt1 and the API 29 framework
# resources it links against, unzip for the AARs, and tesseract with its English data for the
# camera's text recognition.
set -e
need=""
command -v aapt >/dev/null 2>&1 || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v unzip >/dev/null 2>&1 || need="$need unzip"
command -v tesseract >/dev/null 2>&1 || need="$need tesseract-ocr"
[ -n "$(find /usr/share/tesseract-ocr -name eng.traineddata 2>/dev/null)" ] || need="$need tesseract-ocr-eng"
if [ -n "$need" ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y $need
fi
