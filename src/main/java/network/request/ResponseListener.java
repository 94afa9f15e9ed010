/*
 * Network listener receiving a response header together with its data.
 */
package network.request;

public interface ResponseListener extends NetworkListener {

  void onResult(ResponseHeader header, Object data);


}
