#!/bin/bash
# Installs (when absent) and starts the local servers the program and its tests use:
# PostgreSQL from Debian's packages, with the ventafija database and user.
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
