/*
 * Loads the full list of work places by calling the PCK_AMCE.PRO_GET_ALL_LTR procedure. The
 * procedure returns its rows as a ref cursor in output position 1, and each row is copied into a
 * LugaresTrabajo holding its id, name and warehouse id.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.LugaresTrabajoDao;
import com.lanvoria.amce2.entity.LugaresTrabajo;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class LugaresTrabajoDaoJdbc extends GenericDaoJdbc<LugaresTrabajo, String> 
                                    implements LugaresTrabajoDao {

    /**
     * The single placeholder is the output cursor; the call takes no inputs.
     */
    private static final String PRO_GET_ALL_LTR = "{Call PCK_AMCE.PRO_GET_ALL_LTR(?)}";
    
    @Override
    public List<LugaresTrabajo> obtenerTodos() throws Exception {
        List<LugaresTrabajo> resultado = new ArrayList<LugaresTrabajo>();

        // The cursor is the only parameter, so the index only ever reaches 1 here.
        int indice = 1;

        CallableStatement comando = this.getConexion().prepareCall(PRO_GET_ALL_LTR,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);

        // 1 RECORDSET (OUT) SYS_REFCURSOR, C -10
        registrarParametroSalida(indice++, comando, oracle.jdbc.OracleTypes.CURSOR);

        comando.execute();

        // Once the call has run, the cursor comes back as output 1 and is read forward-only as a
        // ResultSet.
        ResultSet registros = (ResultSet) comando.getObject(1);

        // Each row adds one entity to the list, so an empty cursor gives an empty list, not null.
        while (registros.next()) {
            LugaresTrabajo lugaresTrabajoDto = new LugaresTrabajo();
            
            // 1 IDLUGARTRABAJO
            Integer idLugaTrabajo = registros.getInt("IDLUGARTRABAJO");
            lugaresTrabajoDto.setIdLugarTrabajo(idLugaTrabajo);
            
            // 2 NOMBRELUGARTRABAJO
            String nombreLugarTrabajo = registros.getString("NOMBRELUGARTRABAJO");
            lugaresTrabajoDto.setNombreLugarTrabajo(nombreLugarTrabajo);
            
            // 3 IDALMACEN
            Integer idAlmacen = registros.getInt("IDALMACEN");
            lugaresTrabajoDto.setIdAlmacen(idAlmacen);
            
            resultado.add(lugaresTrabajoDto);
        }

        // The cursor is closed first, then the statement.
        registros.close();
        comando.close();

        return resultado;
    }

    @Override
    public void guardar(LugaresTrabajo instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void modificar(LugaresTrabajo instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(LugaresTrabajo instancia) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public LugaresTrabajo obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

}
