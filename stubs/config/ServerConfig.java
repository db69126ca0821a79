// Stand-in for the network library's server settings: the URL scheme it connects with.
package config;

public final class ServerConfig {
    public final String scheme;

    public ServerConfig(String scheme) {
        this.scheme = scheme;
    }
}
