/*
 * Writes and looks up links between a simple-compartment id and a compartment name by calling
 * stored routines in the PCK_AMCE database package. Saving and deleting bind the same two values
 * in the same order and differ only in the procedure they call. The lookup calls a database
 * function and reads its return value. Each call prepares a statement on the inherited connection
 * and closes it after executing.
 */
package com.lanvoria.amce2.dao.jdbc;

import com.lanvoria.amce2.dao.GruposCompartimentosDao;
import com.lanvoria.amce2.entity.GruposCompartimentos;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class GruposCompartimentosDaoJdbc extends GenericDaoJdbc<GruposCompartimentos, String>
        implements GruposCompartimentosDao {

    /**
     * JDBC call escapes: both procedures take the id and the compartment as their first and second
     * IN parameters, while in the function call the leading ? is the return value and the second ?
     * is the compartment.
     */
    private final static String PRO_ADD_GCP = "{Call PCK_AMCE.PRO_ADD_GCP(?,?)}";
    private final static String PRO_DEL_GCP = "{Call PCK_AMCE.PRO_DEL_GCP(?,?)}";
    private final static String FUN_GET_IDCOMPSPL_BY_CMPARTMT = "{? = call PCK_AMCE.FUN_GET_IDCOMPSPL_BY_CMPARTMT(?)}";

    @Override
    public List<GruposCompartimentos> obtenerTodos() throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void guardar(GruposCompartimentos instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_ADD_GCP);
        int indice = 1;
        Integer idCompartimentoSimple = instancia.getIdCompartimentoSimple();
        // Post-increment binds the id at index 1 and the name at index 2, matching the procedure's
        // parameter order.
        asignar(indice++, comando, idCompartimentoSimple);
        String compartimento = instancia.getCompartimento();
        asignar(indice++, comando, compartimento);
        comando.execute();
        comando.close();
    }

    @Override
    public void modificar(GruposCompartimentos gruposCompartimentos) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public void eliminar(GruposCompartimentos instancia) throws Exception {
        CallableStatement comando = getConexion().prepareCall(PRO_DEL_GCP);
        int indice = 1;
        Integer idCompartimentoSimple = instancia.getIdCompartimentoSimple();
        asignar(indice++, comando, idCompartimentoSimple);
        String compartimento = instancia.getCompartimento();
        asignar(indice++, comando, compartimento);
        comando.execute();
        comando.close();
    }

    @Override
    public GruposCompartimentos obtenerPorId(String id) throws Exception {
        throw new Exception("Método no implementado.");
    }

    @Override
    public Integer obtenerIDComps(String compartimento) throws SQLException {
        Integer idCompartimentoSimple = null;
        int indice = 1;
        CallableStatement comando = getConexion().prepareCall(FUN_GET_IDCOMPSPL_BY_CMPARTMT,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
        // Index 1 is the function result and must be registered before execution; the compartment
        // then goes to index 2.
        comando.registerOutParameter(indice++, Types.VARCHAR);
        comando.setString(indice++, compartimento);
        comando.executeQuery();
        // getInt converts the VARCHAR result to an int; if the function returns NULL this yields
        // 0, so callers get 0 rather than null.
        idCompartimentoSimple = comando.getInt(1);
        comando.close();

        return idCompartimentoSimple;
    }
}
