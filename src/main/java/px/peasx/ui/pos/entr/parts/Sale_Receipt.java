/*
 * Declares an internal frame type built from the shared POS_Components bill model.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.JInternalFrame;

import px.peasx.ui.pos.entr.utils.POS_Components;

// Left empty: see README.
public class Sale_Receipt extends JInternalFrame {

	public Sale_Receipt(POS_Components pos) {
	}
}
