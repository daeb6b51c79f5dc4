package alma.ACS;

import org.omg.CORBA.BAD_PARAM;

/**
 *----------------------
 * IDL ENUM
 *----------------------
 */

/**
 * The life-cycle states of a component, mapped from an IDL enum.
 */
public final class ComponentStates implements org.omg.CORBA.portable.IDLEntity {

    private static final ComponentStates[] values = new ComponentStates[6];

    public static final int _NEW = 0;
    public static final ComponentStates NEW = new ComponentStates(_NEW);
    public static final int _INITIALIZING = 1;
    public static final ComponentStates INITIALIZING = new ComponentStates(_INITIALIZING);
    public static final int _OPERATIONAL = 2;
    public static final ComponentStates OPERATIONAL = new ComponentStates(_OPERATIONAL);
    public static final int _ERROR = 3;
    public static final ComponentStates ERROR = new ComponentStates(_ERROR);
    public static final int _DESTROYING = 4;
    public static final ComponentStates DESTROYING = new ComponentStates(_DESTROYING);
    public static final int _DEFUNCT = 5;
    public static final ComponentStates DEFUNCT = new ComponentStates(_DEFUNCT);

    private final int value;

    /**
     * Creates the state with the given ordinal and registers it for from_int.
     * @param value the ordinal of the state
     */
    protected ComponentStates (int value) {
        this.value = value;
        values[value] = this;
    }

    /**
     * Get the ordinal of this state, as it goes on the wire
     * @return the ordinal
     */
    public int value() {
        return value;
    }

    /**
     * Get the state with the given ordinal
     * @param value the ordinal
     * @return the state
     * @throws BAD_PARAM if no state has that ordinal
     */
    public static ComponentStates from_int (int value) {
        if (value < 0 || value >= values.length) {
            throw new BAD_PARAM("Unknown ComponentStates value " + value);
        }
        return values[value];
    }
}
