/* Stand-in for DSBridge-Android 2.0 (wendu.dsbridge), not served by any registry: only the members
   this app calls. */
package wendu.dsbridge;

/**
 * Given to an async bridge method; complete(value) answers the page's callback with value.
 */
public interface CompletionHandler {

    void complete(String retValue);
}
