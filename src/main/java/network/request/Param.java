package network.request;

/**
 * A request parameter; NetworkRequest lists them.
 */
public interface Param {
}
