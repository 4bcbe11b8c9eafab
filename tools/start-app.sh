#!/bin/bash
# tools/start-app.sh [-Dbackend.url=URL] — starts the backend stand-in (stubs/kz/evtedor/backend),
# runs App and the launcher under Robolectric, and prints the texts of the screen the start reaches.
# With -Dbackend.url the app talks to that backend instead, and no stand-in is started.
cd "$(dirname "$0")/.." && exec mvn -B -ntp -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false "$@"
