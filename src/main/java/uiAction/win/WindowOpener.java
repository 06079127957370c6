package uiAction.win;

import javax.swing.JInternalFrame;

public class WindowOpener {

	public WindowOpener(JInternalFrame frame) {
	}

	public void Open(JInternalFrame win) {
	}

	public void OpenDown(JInternalFrame win) {
	}
}
