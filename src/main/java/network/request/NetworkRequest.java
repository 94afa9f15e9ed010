/*
 * Declares only accessors describing one network request: host, path or URL, protocol, method,
 * headers, params, body, timeouts, redirects and retry count.
 */
package network.request;

import anet.channel.request.BodyEntry;

import java.util.List;
import java.util.Map;

public interface NetworkRequest {

  String getHost();

  List<Header> getHeaders();

  String getPath();

  int getConnectTimeout();

  int getReadTimeout();

  boolean isFollowRedirects();

  int getRetryTimes();

  String getUrl();

  String getProtocol();

  Map<String, String> getExtraHeaders();

  String getMethod();

  List<Param> getParams();

  BodyEntry getBodyEntry();
}
