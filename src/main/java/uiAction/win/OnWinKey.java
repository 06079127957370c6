/*
 * Callback run when a frame-level key bound by WinKeysAction is pressed.
 */
package uiAction.win;

public interface OnWinKey {
	void run();
}
