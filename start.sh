#!/usr/bin/env bash
# Starts the app under Robolectric: serves the promo-server stand-in (stubs/promo) at the address
# that the app's setting names, runs the launcher class (LaunchApp) and stops the server after.
# An argument (Start, Privacy, More or Back) presses that control and shows what opens.
set -euo pipefail
cd "$(dirname "$0")"
url=$(sed -n 's/.*name="promo_server_url">\(.*\)<.*/\1/p' src/main/res/values/strings.xml)
port=${url##*:}
port=${port%%/*}
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/promo >/dev/null 2>&1 &
server=$!
log=$(mktemp)
trap 'kill $server; rm -f "$log"' EXIT
if ! mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false \
        ${1:+-Dpress="$1"} 2>"$log" \
        | sed 's/\x1b\[[0-9;]*m//g'; then
    cat "$log" >&2
    exit 1
fi
