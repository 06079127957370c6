/*
 * Shows and hides one panel in an internal frame's modal layer; build must be called first.
 * showLayer runs its preparation action before sizing, so the preferred size reflects the new
 * contents, then places the panel at a fixed point and moves focus into it. hideLayer runs its
 * action only if the panel was visible.
 */
package uiAction.win;

import javax.swing.*;

public class LayerManager {

	JInternalFrame frame;
	JPanel panel;

	public LayerManager(JInternalFrame frame) {
		this.frame = frame;
	}

	public LayerManager build(JPanel panel, boolean shown) {
		this.panel = panel;
		panel.setVisible(shown);
		// Being a focus cycle root lets transferFocusDownCycle move focus to the panel's first
		// component and keeps Tab inside the panel.
		panel.setFocusCycleRoot(true);
		frame.getLayeredPane().add(panel, JLayeredPane.MODAL_LAYER);
		return this;
	}

	public void showLayer(Runnable action) {
		action.run();
		panel.setSize(panel.getPreferredSize());
		panel.setLocation(200, 120);
		panel.setVisible(true);
		panel.transferFocusDownCycle();
	}

	public void hideLayer(Runnable action) {
		if (panel.isVisible()) {
			panel.setVisible(false);
			action.run();
		}
	}

	public boolean isVisible() {
		return panel.isVisible();
	}
}
