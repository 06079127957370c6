/*
 * Declares an internal frame type built from the shared POS_Components bill model and a
 * POSObserver.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.JInternalFrame;

import px.peasx.ui.pos.entr.utils.*;

// Left empty: see README.
public class Change_VchType extends JInternalFrame {

	public Change_VchType(POS_Components pos, POSObserver observer) {
	}
}
