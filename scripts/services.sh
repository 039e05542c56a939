#!/bin/bash
# Installs (when absent) and starts the local servers the program and its tests use:
# PostgreSQL from Debian's packages, with the ventafija database and user, a Kafka broker, Azurite
# and the stand-ins in stubs/ for IBM Cloud Object Storage and Twilio.
set -e
if ! command -v pg_ctlcluster >/dev/null || [ -z "$(ls /usr/lib/postgresql 2>/dev/null)" ]; then
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
version=$(ls /usr/lib/postgresql | sort -n | tail -1)
pg_lsclusters -h | grep -q "^$version main" || pg_createcluster "$version" main
pg_ctlcluster "$version" main start 2>/dev/null || true
until su postgres -c "pg_isready -q"; do sleep 1; done
su postgres -c "psql -tAc \"select 1 from pg_roles where rolname='ventafija'\"" | grep -q 1 \
  || su postgres -c "psql -qc \"create user ventafija password 'ventafija'\""
su postgres -c "psql -tAc \"select 1 from pg_database where datname='ventafija'\"" | grep -q 1 \
  || su postgres -c "psql -qc 'create database ventafija owner ventafija'"

# Apache Kafka from Maven Central (scripts/kafka/pom.xml), one KRaft node: broker on
# localhost:9092, controller on localhost:9093, data in .services/kafka.
cd "$(dirname "$0")/.."
mkdir -p .services
port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() { for i in $(seq 1 60); do port_open "$1" && return 0; sleep 1; done; echo "port $1 not open" >&2; return 1; }
if ! port_open 9092; then
  mvn -B -q -f scripts/kafka/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/.services/kafka.classpath"
  kcp=$(cat .services/kafka.classpath)
  mkdir -p .services/kafka
  cat > .services/kafka/server.properties <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@localhost:9093
listeners=PLAINTEXT://localhost:9092,CONTROLLER://localhost:9093
advertised.listeners=PLAINTEXT://localhost:9092
controller.listener.names=CONTROLLER
listener.security.protocol.map=CONTROLLER:PLAINTEXT,PLAINTEXT:PLAINTEXT
log.dirs=$PWD/.services/kafka/data
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
PROPS
  [ -f .services/kafka/data/meta.properties ] || java -cp "$kcp" kafka.tools.StorageTool format \
    -t "$(java -cp "$kcp" kafka.tools.StorageTool random-uuid)" -c .services/kafka/server.properties
  nohup java -cp "$kcp" kafka.Kafka .services/kafka/server.properties > .services/kafka.log 2>&1 &
  wait_port 9092
fi

# Azure Blob storage: Azurite from npm on 127.0.0.1:10000 (UseDevelopmentStorage=true).
if ! port_open 10000; then
  [ -x .services/azurite/node_modules/.bin/azurite-blob ] \
    || npm install -q --prefix .services/azurite --no-audit --no-fund azurite@3.35.0
  mkdir -p .services/azurite/data
  nohup .services/azurite/node_modules/.bin/azurite-blob --blobHost 127.0.0.1 --blobPort 10000 \
    --location .services/azurite/data --skipApiVersionCheck --disableTelemetry > .services/azurite.log 2>&1 &
  wait_port 10000
fi

# IBM Cloud Object Storage stand-in (stubs/CosStub.java) on localhost:8091, objects in .services/cos.
if ! port_open 8091; then
  mkdir -p .services/cos
  nohup java stubs/CosStub.java 8091 .services/cos > .services/cos.log 2>&1 &
  wait_port 8091
fi

# Twilio stand-in (stubs/TwilioStub.java): https proxy on localhost:8092 with a self-signed
# api.twilio.com certificate; the JVMs trust .services/twilio/truststore.p12. Messages go to
# .services/twilio/messages.jsonl.
if ! port_open 8092; then
  mkdir -p .services/twilio
  [ -f .services/twilio/truststore.p12 ] || (cd .services/twilio
    keytool -genkeypair -alias api.twilio.com -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.twilio.com \
      -ext SAN=dns:api.twilio.com -storetype PKCS12 -keystore keystore.p12 -storepass ventafija -keypass ventafija
    keytool -exportcert -alias api.twilio.com -keystore keystore.p12 -storepass ventafija -file api.twilio.com.cer
    keytool -importcert -noprompt -alias api.twilio.com -file api.twilio.com.cer -storetype PKCS12 \
      -keystore truststore.p12 -storepass ventafija)
  nohup java stubs/TwilioStub.java 8092 .services/twilio/keystore.p12 ventafija .services/twilio/messages.jsonl \
    > .services/twilio.log 2>&1 &
  wait_port 8092
fi
