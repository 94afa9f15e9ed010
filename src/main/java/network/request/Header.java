package network.request;

/**
 * A request header; NetworkRequest lists them.
 */
public interface Header {
}
