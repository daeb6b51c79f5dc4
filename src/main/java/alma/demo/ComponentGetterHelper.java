package alma.demo;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *----------------------
 * IDL HELPER CLASS
 *----------------------
 */

/**
 * Helper utilities for processing IDL data types of the type ComponentGetter
 */
public final class ComponentGetterHelper {

    /**
     * Insert a ComponentGetter object into an Any
     * @param any the target Any to insert into
     * @param val the value to insert into the Any
     */
    public static void insert (Any any, ComponentGetter val) {
        any.insert_Object(val);
    }

    /**
     * Extract an ComponentGetter from an Any
     * @param any the Any to extract from
     * @return the extracted ComponentGetter
     * @throws BAD_PARAM if the any does not contain a ComponentGetter
     */
    public static ComponentGetter extract (Any any) {
        // If the object contains a different IDL type then the narrow method raises CORBA::BAD_PARAM.
        return narrow(any.extract_Object());
    }

    /**
     * Get the TypeCode of an ComponentGetter
     * @return the associated TypeCode for ComponentGetter
     */
    public static TypeCode type() {
        // The no-argument ORB.init() returns the shared singleton ORB, which is enough for
        // building TypeCodes without an application ORB.
        return org.omg.CORBA.ORB.init().create_interface_tc(id(), "ComponentGetter");
    }

    /**
     * Get the RepositoryID for ComponentGetter
     * @return the id of ComponentGetter
     */
    public static String id() {
        // Must equal the first entry of the ids arrays in the skeleton and stub, and is the id
        // checked by _is_a during narrowing.
        return "IDL:alma/demo/ComponentGetter:1.0";
    }

    /**
     * Read a ComponentGetter from an InputStream (e.g. during unmarshalling)
     * @param in the InputStream to read from
     * @return the read ComponentGetter
     * @throws BAD_PARAM if the object behind the interoperable object reference (IOR)
     *   is not an ComponentGetter
     */
    public static ComponentGetter read (InputStream in) {
        // If the object behind the IOR is not an ComponentGetter then the narrow method raises CORBA::BAD_PARAM.
        return narrow(in.read_Object());
    }

    /**
     * Write an ComponentGetter to an OutputStream (e.g. during marshalling)
     * @param out the OutputStream to write into
     * @param val the ComponentGetter to write
     */
    public static void write (OutputStream out, ComponentGetter val) {
        out.write_Object(val);
    }

    /**
     * Narrow an object to an ComponentGetter
     * @param obj the Object to narrow
     * @return the narrowed ComponentGetter
     * @throws BAD_PARAM if the narrowing failed
     */
    public static ComponentGetter narrow (Object obj) {
        // A null argument passes neither test and ends in BAD_PARAM here, unlike the CORBA-typed
        // overload, which returns null.
        if (obj instanceof ComponentGetter){
            return (ComponentGetter)obj;
        } else if (obj instanceof org.omg.CORBA.Object) {
            // The cast selects the CORBA-typed overload instead of recursing into this one.
            return narrow((org.omg.CORBA.Object)obj);
        }
        throw new BAD_PARAM("Failed to narrow in helper");
    }

    /**
     * Narrow a CORBA::Object to an ComponentGetter
     * @param obj the CORBA::Object to narrow
     * @return the narrowed ComponentGetter
     */
    public static ComponentGetter narrow (org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        } else {
            try {
                // Succeeds without any remote call when the reference already implements
                // ComponentGetter, such as an existing stub.
                return (ComponentGetter) obj;
            } catch (ClassCastException ex) {
                // _is_a may contact the remote object to check its type.
                if (obj._is_a(id())) {
                    _ComponentGetterStub stub = new _ComponentGetterStub();
                    // The new stub shares the original delegate, so its calls reach the same
                    // target object.
                    stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                    return stub;
                } else {
                    throw new BAD_PARAM("Narrow failed");
                }
            }
        }
    }

    /**
     * Uncheck_narrow a CORBA::Object to an ComponentGetter
     * @param obj the CORBA::Object to narrow
     * @return the narrowed ComponentGetter
     *
     * !use only with trusted or already type checked references!
     */
    public static ComponentGetter unchecked_narrow (org.omg.CORBA.Object obj) {
        if (obj == null) {
            return null;
        } else {
            try {
                return (ComponentGetter) obj;
            } catch (ClassCastException ex) {
                // No type check is made, so a reference of another type shows up only when an
                // operation is invoked on it.
                _ComponentGetterStub stub = new _ComponentGetterStub();
                stub._set_delegate(((ObjectImpl) obj)._get_delegate());
                return stub;
            }
        }
    }

}
