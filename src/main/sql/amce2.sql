-- Tablas y rutinas de amce2 sobre PostgreSQL, en lugar del servidor Oracle (ver README).
-- Cada rutina PCK_AMCE.X es la funcion pck_amce.x (PCK_REPORTESAMCE igual); un cursor de salida
-- es un primer parametro OUT refcursor. stubs/basedatos.sh carga este archivo en una base nueva.

CREATE SCHEMA pck_amce;
CREATE SCHEMA pck_reportesamce;

-- Lugares de trabajo: se llenan desde fuera del producto.
CREATE TABLE lugarestrabajo (
    idlugartrabajo     integer PRIMARY KEY,
    nombrelugartrabajo varchar(100) NOT NULL,
    idalmacen          integer
);

CREATE FUNCTION pck_amce.pro_get_all_ltr(OUT recordset refcursor) AS $$
BEGIN
    OPEN recordset FOR
        SELECT idlugartrabajo, nombrelugartrabajo, idalmacen
          FROM lugarestrabajo
         ORDER BY idlugartrabajo;
END $$ LANGUAGE plpgsql;
