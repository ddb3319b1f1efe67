package net.selladex;

import org.eclipse.jetty.util.ssl.c_2;

/**
 * Only forwards each constructor to c_2 and adds no behavior of its own.
 */
public class SslFactory extends c_2 {
    public SslFactory() {
        super();
    }

    public SslFactory(boolean trustAll) {
        super(trustAll);
    }

    public SslFactory(String keyStorePath) {
        super(keyStorePath);
    }
}
