/*
 * Binds unmodified keys on a focused table under the action name KEY_ plus the key code, so
 * binding Enter overrides the table's own Enter handling.
 */
package uiAction.table;

import javax.swing.JTable;

import uiAction.win.WinKeysAction;

public class TableKeysAction {

	JTable table;

	public TableKeysAction(JTable table) {
		this.table = table;
	}

	public void runOnKey(int key, OnTableKey action) {
		WinKeysAction.bind(table, JTable.WHEN_FOCUSED, key, 0, "KEY_" + key, action::run);
	}
}
