#!/usr/bin/env bash
# Installs PostgreSQL from Debian's packages when it is missing, starts it, and creates the role,
# database and table that the plug-in reads. Run as root. The role, password and database are
# "wincollect", the defaults of the wincollect.db.* settings (see README).
set -euo pipefail
cd "$(dirname "$0")/.."

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
version=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
pg_lsclusters -h | grep -q "^$version main " || pg_createcluster "$version" main
# A server that was killed leaves its lock files behind, and their PID may since be another
# process's, or the killed server's own while nothing reaps it, so that the cluster reads as running
# or won't start: when no server answers, drop them and start the cluster.
pg_isready -q || {
  rm -f "$(pg_lsclusters -h | awk -v v="$version" '$1 == v && $2 == "main" { print $6 }')/postmaster.pid" \
    /var/run/postgresql/.s.PGSQL.*.lock
  pg_ctlcluster "$version" main start
}

as_postgres() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -tAc "$1"; }
[ "$(as_postgres "SELECT 1 FROM pg_roles WHERE rolname = 'wincollect'")" = 1 ] ||
  as_postgres "CREATE ROLE wincollect LOGIN PASSWORD 'wincollect'"
[ "$(as_postgres "SELECT 1 FROM pg_database WHERE datname = 'wincollect'")" = 1 ] ||
  as_postgres "CREATE DATABASE wincollect OWNER wincollect"
PGPASSWORD=wincollect psql -h localhost -U wincollect -d wincollect -v ON_ERROR_STOP=1 -q -c 'SET client_min_messages = warning' -f src/main/resources/schema.sql
