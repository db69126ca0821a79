// Stand-in for the network library's port source.
package network;

public interface PortProvider {
    int getPort();
}
