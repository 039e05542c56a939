#!/bin/bash
# Installs (when absent) and starts the local servers the program and its tests use:
# PostgreSQL from Debian's packages, with the ventafija database and user, and a Kafka broker.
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
