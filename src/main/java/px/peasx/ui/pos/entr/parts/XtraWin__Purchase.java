/*
 * Declares an internal frame type constructed from the shared POS_Components bill model.
 */
package px.peasx.ui.pos.entr.parts;

import javax.swing.JInternalFrame;

import px.peasx.ui.pos.entr.utils.POS_Components;

// Left empty: see README.
public class XtraWin__Purchase extends JInternalFrame {

	public XtraWin__Purchase(POS_Components pos) {
	}
}
