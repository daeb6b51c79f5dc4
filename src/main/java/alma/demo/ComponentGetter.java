package alma.demo;

/**
 *----------------------
 * IDL INTERFACE
 *----------------------
 */

/**
 * The object reference type of the IDL interface ComponentGetter
 * (IDL:alma/demo/ComponentGetter:1.0).
 */
public interface ComponentGetter extends ComponentGetterOperations, org.omg.CORBA.Object,
        org.omg.CORBA.portable.IDLEntity {
}
