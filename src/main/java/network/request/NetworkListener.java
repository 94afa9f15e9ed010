package network.request;

/**
 * Base of the listeners that hear of a request's outcome.
 */
public interface NetworkListener {
}
