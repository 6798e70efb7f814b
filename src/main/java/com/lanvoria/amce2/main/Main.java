/*
 * Builds the work-places facade from a properties file name and runs its list query, ignoring the
 * result.
 */
package com.lanvoria.amce2.main;

import com.lanvoria.amce2.facade.LugaresTrabajoFacade;

public class Main {

    public static void main( String args[] ) throws Exception{
        LugaresTrabajoFacade lugaresTrabajoFacade = new LugaresTrabajoFacade("admintx_amce2.properties");
        
        lugaresTrabajoFacade.obtenerLugaresTrabajo();
    }


}
