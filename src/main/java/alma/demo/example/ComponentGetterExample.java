package alma.demo.example;

import alma.ACS.ComponentStates;
import alma.demo.ComponentGetter;
import alma.demo.ComponentGetterHelper;
import alma.demo.ComponentGetterPOA;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Example caller of the ComponentGetter bindings: a servant on one ORB, called over IIOP from a
 * second ORB in the same JVM, then once co-located through its own reference.
 * Needs the system property org.omg.CORBA.SkipGmbalInit=true (see README.md).
 */
public class ComponentGetterExample {

    /**
     * A component that counts and prints its getOtherComponent calls.
     */
    static class CountingComponent extends ComponentGetterPOA {
        private final String name;
        private final ComponentStates state;
        private int calls;

        CountingComponent(String name, ComponentStates state) {
            this.name = name;
            this.state = state;
        }

        public synchronized void getOtherComponent() {
            calls++;
            System.out.println("servant: getOtherComponent call " + calls);
        }

        public String name() {
            return name;
        }

        public ComponentStates componentState() {
            return state;
        }
    }

    public static void main(String[] args) throws Exception {
        ORB serverOrb = ORB.init(args, null);
        POA rootPoa = POAHelper.narrow(serverOrb.resolve_initial_references("RootPOA"));
        rootPoa.the_POAManager().activate();
        CountingComponent servant = new CountingComponent("DEMO/GETTER", ComponentStates.OPERATIONAL);
        String ior = serverOrb.object_to_string(rootPoa.servant_to_reference(servant));

        ORB clientOrb = ORB.init(args, null);
        ComponentGetter remote = ComponentGetterHelper.narrow(clientOrb.string_to_object(ior));
        System.out.println("remote: name=" + remote.name() + " state=" + remote.componentState().value());
        remote.getOtherComponent();

        ComponentGetter local = servant._this();
        System.out.println("co-located: name=" + local.name() + " state=" + local.componentState().value());
        local.getOtherComponent();

        clientOrb.shutdown(true);
        // The servant's ORB is left running: with SkipGmbalInit its shutdown fails in the POA
        // manager's MBean clean-up. Its threads are daemons, so the JVM still ends here.
    }
}
