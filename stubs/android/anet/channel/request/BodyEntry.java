// Stand-in for anet.channel.request.BodyEntry (Alibaba's anet networking library, not served): the
// type of a request body; no member is used.
package anet.channel.request;

public interface BodyEntry {
}
