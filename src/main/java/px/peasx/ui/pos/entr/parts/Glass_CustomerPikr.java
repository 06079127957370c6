/*
 * Takes a text field and an internal frame, and accepts an OnCustomerPicked listener through
 * AddAction.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.*;

// Left empty: see README.
public class Glass_CustomerPikr {

	public Glass_CustomerPikr(JTextField field, JInternalFrame frame) {
	}

	public void AddAction(OnCustomerPicked listener) {
	}
}
