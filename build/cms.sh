#!/usr/bin/env bash
# Starts the stand-in CMS server (stubs/cms) on its own and blocks: https://cms-test.example:37443/
# (API and wss) and https://privacy-test.example/ (static files), both bound to 127.0.0.1 (port 443
# needs root). Maven builds the server and computes its class path (stubs/cms/pom.xml); java runs
# it with the system properties the tests get (app/pom.xml argLine). Extra arguments go to java,
# e.g. -Dcms.seed=<file>.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$root/app/target/cms
bash "$root/build/cms-certs.sh" "$out" >/dev/null 2>&1 || bash "$root/build/cms-certs.sh" "$out"
build=(-B -q -f "$root/stubs/cms/pom.xml" compile dependency:build-classpath -Dmdep.outputFile="$out/classpath.txt")
mvn -o "${build[@]}" || mvn "${build[@]}"
exec java -Djdk.net.hosts.file="$out/hosts" \
  -Djavax.net.ssl.trustStore="$out/truststore.p12" -Djavax.net.ssl.trustStorePassword=standin \
  -Djavax.net.ssl.trustStoreType=PKCS12 "$@" \
  -cp "$out/standalone/classes:$(cat "$out/classpath.txt")" cms.CmsServer
