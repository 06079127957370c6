/*
 * Adds keyboard focus moves to a text field: Escape sends focus back to a given field, and moveTo
 * makes Enter run an action and then focus the next field.
 */
package uiAction.focus;

import java.awt.event.KeyEvent;
import javax.swing.JTextField;

import uiAction.win.WinKeysAction;

public class TField {

	JTextField field;

	public TField(JTextField field) {
		this.field = field;
	}

	public TField(JTextField field, JTextField back) {
		this(field);
		WinKeysAction.bind(field, JTextField.WHEN_FOCUSED, KeyEvent.VK_ESCAPE, 0, "BACK", back::requestFocusInWindow);
	}

	public void moveTo(JTextField next, Runnable action) {
		field.addActionListener(e -> {
			action.run();
			next.requestFocusInWindow();
		});
	}
}
