/*
 * Binds keystrokes to named actions through Swing input and action maps. bind is the shared
 * helper; the instance methods attach bindings to one internal frame that fire while its window
 * has focus. Names such as F4 or CTRL_M can also be looked up in the action map directly.
 */
package uiAction.win;

import java.awt.event.*;
import javax.swing.*;

public class WinKeysAction {

	JInternalFrame frame;

	public WinKeysAction(JInternalFrame frame) {
		this.frame = frame;
	}

	public static void bind(JComponent c, int condition, int key, int modifiers, String name, Runnable action) {
		// Reusing a name replaces the earlier action, and mapping the same keystroke again
		// replaces the earlier name.
		c.getInputMap(condition).put(KeyStroke.getKeyStroke(key, modifiers), name);
		c.getActionMap().put(name, new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				action.run();
			}
		});
	}

	public void runOnKey(int key, int modifiers, String name, OnWinKey action) {
		bind(frame, JComponent.WHEN_IN_FOCUSED_WINDOW, key, modifiers, name, action::run);
	}

	/**
	 * F3 moves focus to the search field.
	 */
	public void setFocusOnSearch(JTextField TF_Search) { runOnKey(KeyEvent.VK_F3, 0, "F3", TF_Search::requestFocusInWindow); }
	public void setF4(OnWinKey action) { runOnKey(KeyEvent.VK_F4, 0, "F4", action); }
	public void setF8(OnWinKey action) { runOnKey(KeyEvent.VK_F8, 0, "F8", action); }
	public void setF11(OnWinKey action) { runOnKey(KeyEvent.VK_F11, 0, "F11", action); }
	public void setCTRL_M(OnWinKey action) { runOnKey(KeyEvent.VK_M, KeyEvent.CTRL_DOWN_MASK, "CTRL_M", action); }
	public void setCTRL_U(OnWinKey action) { runOnKey(KeyEvent.VK_U, KeyEvent.CTRL_DOWN_MASK, "CTRL_U", action); }
}
