package net.selladex;

import org.eclipse.jetty.util.ssl.SslContextFactory;

/**
 * Only forwards each constructor to SslContextFactory and adds no behavior of its own.
 */
public class SslFactory extends SslContextFactory {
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
