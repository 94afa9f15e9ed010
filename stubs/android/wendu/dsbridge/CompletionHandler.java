// Stand-in for DSBridge's wendu.dsbridge.CompletionHandler (not served): the answer of an
// asynchronous JS-bridge call, sent back to the page by DWebView.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
