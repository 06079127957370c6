/*
 * Takes a host internal frame and declares Open and OpenDown for another internal frame.
 */
package uiAction.win;

import javax.swing.JInternalFrame;

// Left empty: see README.
public class WindowOpener {

	public WindowOpener(JInternalFrame frame) {
	}

	public void Open(JInternalFrame win) {
	}

	public void OpenDown(JInternalFrame win) {
	}
}
