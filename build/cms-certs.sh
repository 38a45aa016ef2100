#!/usr/bin/env bash
# The stand-in CMS's TLS and name files (stubs/cms), made into <dir> (the app's target/cms) unless
# they exist: server.p12 (key and certificate of cms-test.example and privacy-test.example, for the
# server), truststore.p12 (that certificate, for -Djavax.net.ssl.trustStore) and hosts (for
# -Djdk.net.hosts.file). Never committed. Password: standin.
set -euo pipefail
dir=$1 pass=standin
mkdir -p "$dir"
if [ ! -f "$dir/server.p12" ] || [ ! -f "$dir/truststore.p12" ]; then
  rm -f "$dir/server.p12" "$dir/truststore.p12" "$dir/standin.crt"
  keytool -genkeypair -alias standin -keyalg EC -groupname secp256r1 -validity 3650 \
    -dname CN=cms-test.example -ext SAN=dns:cms-test.example,dns:privacy-test.example,dns:account.youzan.com \
    -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass"
  keytool -exportcert -alias standin -keystore "$dir/server.p12" -storetype PKCS12 -storepass "$pass" \
    -rfc -file "$dir/standin.crt"
  keytool -importcert -noprompt -alias standin -file "$dir/standin.crt" \
    -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass "$pass"
fi
# www.baidu.com: the name whose lookup utilcode's NetworkUtils.isAvailable takes for "online" (else
# it pings a public address); here it means this machine. account.youzan.com: the YouZan shop login,
# answered by the stand-in's static site.
echo "127.0.0.1 cms-test.example privacy-test.example www.baidu.com account.youzan.com" > "$dir/hosts"
