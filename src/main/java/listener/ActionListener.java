/*
 * A single callback through which a named action is handed on.
 */
package listener;

public interface ActionListener {

    void onAction(Object source, Object data, String action, String value);
}
