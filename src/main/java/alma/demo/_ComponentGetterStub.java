/*
 * Client-side proxy for ComponentGetter: each operation either sends a request through the ORB
 * delegate to a remote object or, when the object is colocated, calls the servant directly. On the
 * remote path a RemarshalException causes a retry, and an ApplicationException becomes a
 * RuntimeException carrying its repository id. The local path wraps the servant call in
 * _servant_preinvoke and _servant_postinvoke, using _opsClass. The operation names sent here are
 * the same keys the skeleton's dispatch table accepts.
 */
package alma.demo;

/**
 * This stub class functions as the application "anchor point".
 */
public class _ComponentGetterStub extends org.omg.CORBA.portable.ObjectImpl
	implements ComponentGetter
{
	/**
	 * Primary interface id first, then the base ACSComponent id; _ids returns this array.
	 */
	private String ids[] = {
        ComponentGetterHelper.id(),
	    "IDL:alma/ACS/ACSComponent:1.0"};


	/**
	 * Get an array of all interface ids of this object. The first id is
	 * the "primary interface",  all others are from base classes and extended
	 * interfaces.
	 */
	public String[] _ids()
	{
		return ids;
	}


	/**
	 * Operations class handed to the ORB to check whether the
	 * operations can be called locally.
	 */
    public static final java.lang.Class _opsClass = alma.demo.ComponentGetterOperations.class;


	/**
	 *---------------------------------------------------
	 * GET OTHER COMPONENT
	 *---------------------------------------------------
	 */
	public void getOtherComponent()
	{
		// The loop repeats only when a RemarshalException is caught; a reply returns from inside
		// it, and once the object is local control falls through to the direct servant call.
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream $in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream $out = _request("getOtherComponent", true);
				// The true flag asks for a reply, so _invoke returns the reply stream even though
				// this operation has no result to read.
				$in = _invoke($out);
				return;
			}
			catch ( org.omg.CORBA.portable.RemarshalException $ex )
			{
			}
			catch ( org.omg.CORBA.portable.ApplicationException $ex )
			{
				String $id = $ex.getId();
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				// Runs on every exit, retries included, so the reply is released; $in is still
				// null if no reply arrived.
				_releaseReply($in);
			}
		}

		// 0 valuetypes to init.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getOtherComponent", _opsClass);
		// A null ServantObject means no colocated servant was handed over, so the call cannot
		// proceed locally.
		if ( $so == null )
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		ComponentGetterOperations $self = (ComponentGetterOperations)$so.servant;
		try
		{
			$self.getOtherComponent();
		}
		finally
		{
			// Always pairs with _servant_preinvoke, even when the servant throws.
			_servant_postinvoke($so);
		}
	}


	/**
	 *---------------------------------------------------
	 * NAME
	 *---------------------------------------------------
	 */
	public String name()
	{
		while (!_is_local())
		{
			org.omg.CORBA.portable.InputStream $in = null;
			try
			{
				org.omg.CORBA.portable.OutputStream $out = _request("_get_name", true);
				$in = _invoke($out);
				// The reply body is one string, read in the order the skeleton writes it.
				String $result = $in.read_string();
				return $result;
			}
			catch ( org.omg.CORBA.portable.RemarshalException $ex )
			{
			}
			catch ( org.omg.CORBA.portable.ApplicationException $ex )
			{
				String $id = $ex.getId();
				throw new RuntimeException("Unexpected exception " + $id);
			}
			finally
			{
				_releaseReply($in);
			}
		}

		// 0 valuetypes to init.
		org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_name", _opsClass);
		if ( $so == null )
			throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

		ComponentGetterOperations $self = (ComponentGetterOperations)$so.servant;
		try
		{
			return $self.name();
		}
		finally
		{
			_servant_postinvoke($so);
		}
	}
	
    
    /**
     *---------------------------------------------------
     * COMPONENT STATE
     *---------------------------------------------------
     */
    public alma.ACS.ComponentStates componentState() {
        while (!_is_local()) {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request("_get_componentState", true);
                $in = _invoke($out);
                // The state is decoded with its helper, mirroring ComponentStatesHelper.write in
                // the skeleton.
                alma.ACS.ComponentStates $result = alma.ACS.ComponentStatesHelper.read($in);
                return $result;
            } catch (org.omg.CORBA.portable.RemarshalException $ex) {
                // try again
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                String $id = $ex.getId();
                throw new RuntimeException("Unexpected exception " + $id);
            } finally {
                _releaseReply($in);
            }
        }
        // 0 valuetypes to init.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("_get_componentState", _opsClass);
        if ( $so == null )
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");

        ComponentGetterOperations $self = (ComponentGetterOperations)$so.servant;
        try
        {
            return $self.componentState();
        }
        finally
        {
            _servant_postinvoke($so);
        }
    }

}
