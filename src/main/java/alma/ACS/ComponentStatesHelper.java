package alma.ACS;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *----------------------
 * IDL HELPER CLASS
 *----------------------
 */

/**
 * Helper utilities for marshalling the IDL enum ComponentStates, which goes on the wire as an
 * unsigned long.
 */
public final class ComponentStatesHelper {

    /**
     * Read a ComponentStates from an InputStream (e.g. during unmarshalling)
     * @param in the InputStream to read from
     * @return the read ComponentStates
     * @throws org.omg.CORBA.BAD_PARAM if the value read is no known state
     */
    public static ComponentStates read (InputStream in) {
        return ComponentStates.from_int(in.read_ulong());
    }

    /**
     * Write a ComponentStates to an OutputStream (e.g. during marshalling)
     * @param out the OutputStream to write into
     * @param val the ComponentStates to write
     */
    public static void write (OutputStream out, ComponentStates val) {
        out.write_ulong(val.value());
    }
}
