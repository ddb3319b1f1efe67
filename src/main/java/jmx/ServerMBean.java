/*
 * JMX bean around a Jetty Server that reports the server's context handlers and the time the bean
 * was built. The constructor records the time and casts the wrapped object, and both getters read
 * those two final fields.
 */
package jmx;

import org.eclipse.jetty.jmx.ObjectMBean;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.ContextHandler;

public class ServerMBean extends ObjectMBean {
    private final Server server;
    /**
     * Wall-clock milliseconds at bean construction, not when the server started.
     */
    private final long startTime;

    public ServerMBean(Object object) {
        super(object);
        startTime = System.currentTimeMillis();
        // super(object) has already run, so a non-Server object fails here with ClassCastException.
        server = (Server) object;
    }

    public Handler[] getHandlers() {
        // Returns only child handlers that are ContextHandler instances, as found by the server's
        // getChildHandlersByClass.
        return server.getChildHandlersByClass(ContextHandler.class);
    }

    public long getStartTime() {
        return startTime;
    }
}
