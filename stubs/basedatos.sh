#!/usr/bin/env bash
# Stand-in for the Oracle server that amce2 was written for: installs PostgreSQL when missing,
# starts it, creates the role and database that src/main/resources/admintx_amce2.properties
# names, and loads src/main/sql/amce2.sql afresh (the database is dropped and made again).
set -euo pipefail
cd "$(dirname "$0")/.."

propiedades=src/main/resources/admintx_amce2.properties
leer() { sed -n "s/^$1=//p" "$propiedades"; }
url=$(leer url)
usuario=$(leer user)
clave=$(leer password)
# jdbc:postgresql://host:puerto/base?opciones
servidor=${url#jdbc:postgresql://}
base=${servidor#*/}
base=${base%%\?*}
servidor=${servidor%%/*}
host=${servidor%%:*}
puerto=${servidor##*:}

if ! command -v pg_lsclusters >/dev/null; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
if [ -z "$(pg_lsclusters -h)" ]; then
    pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main -p "$puerto"
fi
pg_lsclusters -h | while read -r version cluster _ estado _; do
    [ "$estado" = online ] || pg_ctlcluster "$version" "$cluster" start
done

como_postgres() { runuser -u postgres -- psql -q -p "$puerto" -v ON_ERROR_STOP=1 "$@"; }
como_postgres -v usuario="$usuario" -v clave="$clave" -v base="$base" <<'SQL'
SELECT format('CREATE ROLE %I LOGIN', :'usuario')
 WHERE NOT EXISTS (SELECT 1 FROM pg_roles WHERE rolname = :'usuario') \gexec
ALTER ROLE :"usuario" PASSWORD :'clave';
DROP DATABASE IF EXISTS :"base" WITH (FORCE);
CREATE DATABASE :"base" OWNER :"usuario";
SQL
PGPASSWORD=$clave psql -q -h "$host" -p "$puerto" -U "$usuario" -d "$base" -v ON_ERROR_STOP=1 \
    -f src/main/sql/amce2.sql
echo "basedatos: $base lista en $host:$puerto"
