/*
 * Tests the ComponentGetter bindings with a servant ORB and a client ORB in one JVM. One servant
 * is activated before all tests, and its stringified reference is shared. Tests turn that string,
 * or a fresh one, into references through either ORB, then compare which thread served the call to
 * tell IIOP calls from co-located ones. Other tests cover narrowing, Any and stream marshalling,
 * ComponentStates decoding and unknown operations.
 */
package alma.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alma.ACS.ComponentStates;
import alma.ACS.ComponentStatesHelper;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Servant and client ORBs in this JVM, talking IIOP over loopback.
 */
class ComponentGetterTest {

    /** Records the thread of its last getOtherComponent call; may claim other interface ids. */
    static class Component extends ComponentGetterPOA {
        /**
         * When empty, the servant reports its default interface ids. Otherwise these ids go into
         * its references, so a test can pose as a derived or unrelated interface.
         */
        final String[] ids;
        /**
         * Volatile because remote calls update these on an ORB thread while the test thread reads
         * them.
         */
        volatile int calls;
        volatile Thread caller;

        Component(String... ids) {
            this.ids = ids;
        }

        /**
         * The ids returned here are the ones that narrow later checks against.
         */
        public String[] _all_interfaces(POA poa, byte[] objectId) {
            return ids.length == 0 ? super._all_interfaces(poa, objectId) : ids;
        }

        public void getOtherComponent() {
            calls++;
            caller = Thread.currentThread();
        }

        public String name() {
            return "TEST/GETTER";
        }

        public ComponentStates componentState() {
            return ComponentStates.DESTROYING;
        }
    }

    static ORB serverOrb;
    static ORB clientOrb;
    static POA rootPoa;
    /**
     * Shared by several tests, so callAll checks the count relative to its value before the call,
     * never an absolute number.
     */
    static Component servant = new Component();
    static String ior;

    @BeforeAll
    static void startOrbs() throws Exception {
        serverOrb = ORB.init(new String[0], null);
        rootPoa = POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA"));
        rootPoa.the_POAManager().activate();
        ior = serverOrb.object_to_string(rootPoa.servant_to_reference(servant));
        clientOrb = ORB.init(new String[0], null);
    }

    @AfterAll
    static void stopClient() {
        clientOrb.shutdown(true);
    }

    /** Checks that all three calls reach the target, and returns the thread that served the last. */
    static Thread callAll(Component target, ComponentGetter ref) {
        // Recorded first so the check below holds whatever earlier tests did.
        int before = target.calls;
        assertEquals("TEST/GETTER", ref.name());
        assertSame(ComponentStates.DESTROYING, ref.componentState());
        ref.getOtherComponent();
        assertEquals(before + 1, target.calls);
        // This is the thread that ran getOtherComponent, which tells a remote call from a
        // co-located one.
        return target.caller;
    }

    /** Activates the servant and returns the client ORB's reference to it. */
    static org.omg.CORBA.Object clientReference(Component target) throws Exception {
        return clientOrb.string_to_object(serverOrb.object_to_string(rootPoa.servant_to_reference(target)));
    }

    @Test
    void remoteCallsGoOverIiop() {
        ComponentGetter ref = ComponentGetterHelper.narrow(clientOrb.string_to_object(ior));
        assertFalse(((ObjectImpl) ref)._is_local());
        assertNotSame(Thread.currentThread(), callAll(servant, ref));
    }

    @Test
    void colocatedCallsRunOnTheCallersThread() {
        ComponentGetter ref = servant._this();
        assertTrue(((ObjectImpl) ref)._is_local());
        assertSame(Thread.currentThread(), callAll(servant, ref));
        // A reference that the servant's own ORB parses from the string is co-located too, so it
        // also runs on the caller's thread.
        assertSame(Thread.currentThread(), callAll(servant, ComponentGetterHelper.narrow(serverOrb.string_to_object(ior))));
    }

    @Test
    void narrowing() throws Exception {
        assertNull(ComponentGetterHelper.narrow((org.omg.CORBA.Object) null));
        // This overload takes any Java object; a String is no CORBA object, so the test expects
        // BAD_PARAM.
        assertThrows(BAD_PARAM.class, () -> ComponentGetterHelper.narrow("not a CORBA object"));

        // A reference of an interface derived from ComponentGetter, which has no stub class here.
        Component derived = new Component("IDL:alma/demo/Derived:1.0", ComponentGetterHelper.id());
        // The derived servant claims two ids, and ComponentGetter's is only the second of them.
        org.omg.CORBA.Object derivedReference = clientReference(derived);
        // With no stub class for the derived id, the client ORB gives a plain object. Narrow still
        // succeeds because ComponentGetter's id is among the claimed ids.
        assertFalse(derivedReference instanceof ComponentGetter);
        callAll(derived, ComponentGetterHelper.narrow(derivedReference));

        Component other = new Component("IDL:alma/demo/Other:1.0");
        org.omg.CORBA.Object otherReference = clientReference(other);
        // The checked narrow fails because the servant claims no ComponentGetter id.
        // unchecked_narrow skips that check, and the calls still work because the servant really
        // implements the operations.
        assertThrows(BAD_PARAM.class, () -> ComponentGetterHelper.narrow(otherReference));
        callAll(other, ComponentGetterHelper.unchecked_narrow(otherReference));
    }

    @Test
    void marshalling() throws Exception {
        ComponentGetter ref = ComponentGetterHelper.narrow(clientOrb.string_to_object(ior));
        Any any = clientOrb.create_any();
        ComponentGetterHelper.insert(any, ref);
        callAll(servant, ComponentGetterHelper.extract(any));

        OutputStream out = clientOrb.create_output_stream();
        ComponentGetterHelper.write(out, ref);
        callAll(servant, ComponentGetterHelper.read(out.create_input_stream()));

        assertEquals(ComponentGetterHelper.id(), ComponentGetterHelper.type().id());

        OutputStream states = clientOrb.create_output_stream();
        states.write_ulong(ComponentStates.DEFUNCT.value());
        // DEFUNCT is 5, so this writes 6, one past the six-entry table, and the second read throws
        // BAD_PARAM.
        states.write_ulong(ComponentStates.DEFUNCT.value() + 1);
        org.omg.CORBA.portable.InputStream in = states.create_input_stream();
        assertSame(ComponentStates.DEFUNCT, ComponentStatesHelper.read(in));
        assertThrows(BAD_PARAM.class, () -> ComponentStatesHelper.read(in));
    }

    @Test
    void unknownOperationIsRejected() {
        ObjectImpl ref = (ObjectImpl) clientOrb.string_to_object(ior);
        // The skeleton knows no operation of this name, so the test expects BAD_OPERATION.
        assertThrows(BAD_OPERATION.class, () -> ref._invoke(ref._request("noSuchOperation", true)));
    }
}
