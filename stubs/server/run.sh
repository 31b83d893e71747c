#!/bin/sh
# Starts the API server stand-in (stubs/server) on 127.0.0.1:PORT (default 8080).
# Point the app at it with -Dcatalogue.api.local=127.0.0.1:PORT.
set -e
cd "$(dirname "$0")/../.."
out=target/api-server
mvn -q dependency:copy -Dartifact=com.google.code.gson:gson:2.11.0 -DoutputDirectory=$out/lib
javac -nowarn -d $out/classes -cp "$out/lib/*" $(find stubs/server/src -name '*.java')
exec java -cp "$out/classes:$out/lib/*" server.ApiServer "${1:-8080}" stubs/server/data
