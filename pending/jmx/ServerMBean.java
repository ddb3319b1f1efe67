package jmx;

import org.eclipse.jetty.jmx.ObjectMBean;
import org.eclipse.jetty.server.handler.d_2;
import org.eclipse.jetty.server.k_2;
import org.eclipse.jetty.server.w_2;

public class ServerMBean extends ObjectMBean {
    private final w_2 server;
    private final long startTime;

    public ServerMBean(Object object) {
        super(object);
        // Records when this MBean was built, not when the server started.
        startTime = System.currentTimeMillis();
        // super(object) has already run, so a non-w_2 object fails here with ClassCastException.
        server = (w_2) object;
    }

    public k_2[] getHandlers() {
        return server.v1(d_2.class);
    }

    public long getStartTime() {
        return startTime;
    }
}
