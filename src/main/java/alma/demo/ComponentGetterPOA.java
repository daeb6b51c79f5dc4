package alma.demo;

import java.util.Hashtable;

//
//      **********************************************************************
//
//                          Abstract Class
//
//      The POA class is the skeleton class.  This class is called when a
//       an object request comes in.
//
//      **********************************************************************
//
/**
 * This class is provided to be able to easily implement a component.
 * Its sole function it to receive the "invocations" from the CORBA ORB
 * ("invoke" methode) and to decode the them, calling the "componentOP"
 *  method-functions. This class is not supposed to be changed or adapted.
 */
public abstract class ComponentGetterPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, ComponentGetterOperations
{

	// contains names and numberings of ComponentInterfaces
	private static final Hashtable m_opsHash = new Hashtable();
	/**
	 * The order of these entries fixes the indexes 0, 1 and 2 that the switch in _invoke relies
	 * on; change both together.
	 */
	static
	{
		int i = 0;
		m_opsHash.put("getOtherComponent", new Integer(i++));
		m_opsHash.put("_get_name", new Integer(i++));
        m_opsHash.put("_get_componentState", new Integer(i++));
	}

	// "primary interface" id
	private String ids[] = {
        ComponentGetterHelper.id(),
	    "IDL:alma/ACS/ACSComponent:1.0"};

	/**
	 * constructor for skeleton
	 */
	public ComponentGetterPOA()
	{
		// zero argument constructor
	}


	/**
	 * _this for local use
	 */
	public ComponentGetter _this()
	{
		org.omg.CORBA.Object obj = _this_object();
		return ComponentGetterHelper.narrow(obj);
	}


	/**
	 * _this for local use
	 */
	public ComponentGetter _this(org.omg.CORBA.ORB orb)
	{
		org.omg.CORBA.Object obj = _this_object(orb);
		return ComponentGetterHelper.narrow(obj);
	}


	/**
	 * Invokes a member operation.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(
			String method,
			org.omg.CORBA.portable.InputStream in,
			org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get(method);
		// Operation names missing from the table are rejected with BAD_OPERATION before any reply
		// is created.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");

		switch ( opsIndex.intValue() )
		{
		case 0: // getOtherComponent
			// getOtherComponent returns nothing, so the reply carries no body.
			out = handler.createReply();
			getOtherComponent();
			break;
		case 1: // _get_name
			out = handler.createReply();
			// "_get_name" and "_get_componentState" are the wire names of the attribute getters
			// name() and componentState().
			out.write_string(name());
			break;
        case 2: // _get_componentState
            out = handler.createReply();
            alma.ACS.ComponentStatesHelper.write(out, componentState());
            break;
		}
		return out;
	}


	/**
	 * Get an array of all interface ids of this object. The first id is
	 * the "primary interface",  all others are from base classes and extended
	 * interfaces.
	 */
	public String [] _all_interfaces(
			org.omg.PortableServer.POA poa,
			byte [] objectId)
	{
		// The same array is returned for every POA and object id, with the primary id first.
		return ids;
	}


}
