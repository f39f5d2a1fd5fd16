#!/usr/bin/env bash
# Stand-in for the phone (a device, not rebuilt): runs a command, as root, in its own mount
# namespace where the phone files that InfoFragment reads exist: the CPU frequency files under
# /sys/devices/system/cpu/cpu0/cpufreq (300 MHz min, 2 GHz max, 1.2 GHz current) and
# /system/bin/cat (the machine's cat). Nothing outside the namespace changes but an empty /system.
set -euo pipefail
if [ "${DEVICE_STANDIN:-}" != 1 ]; then
  mkdir -p /system
  exec unshare -m env DEVICE_STANDIN=1 bash "$0" "$@"
fi
cpu=/sys/devices/system/cpu/cpu0
mount -t tmpfs device-cpu0 "$cpu"
mkdir -p "$cpu/cpufreq"
echo 300000 > "$cpu/cpufreq/cpuinfo_min_freq"
echo 2000000 > "$cpu/cpufreq/cpuinfo_max_freq"
echo 1200000 > "$cpu/cpufreq/scaling_cur_freq"
mount -t tmpfs device-system /system
mkdir -p /system/bin
ln -s "$(command -v cat)" /system/bin/cat
exec "$@"
