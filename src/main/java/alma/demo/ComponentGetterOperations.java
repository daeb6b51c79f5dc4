package alma.demo;

/**
 *----------------------
 * IDL OPERATIONS INTERFACE
 *----------------------
 */

/**
 * The operations of the IDL interface ComponentGetter. The skeleton dispatches requests to them,
 * and the stub calls them directly on a co-located servant.
 */
public interface ComponentGetterOperations {

    /**
     * The IDL operation getOtherComponent.
     */
    void getOtherComponent();

    /**
     * The getter of the IDL attribute name (wire name "_get_name").
     * @return the name of the component
     */
    String name();

    /**
     * The getter of the IDL attribute componentState (wire name "_get_componentState").
     * @return the life-cycle state of the component
     */
    alma.ACS.ComponentStates componentState();
}
