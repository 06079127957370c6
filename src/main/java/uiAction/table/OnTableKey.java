/*
 * Callback run when a key bound through TableKeysAction is pressed.
 */
package uiAction.table;

public interface OnTableKey {
	void run();
}
