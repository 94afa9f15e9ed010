package network.request;

/**
 * The headers of a response, handed to ResponseListener.onResult.
 */
public interface ResponseHeader {
}
