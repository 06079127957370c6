package px.peasx.ui.pos.entr.parts;

import javax.swing.JInternalFrame;

import px.peasx.ui.pos.entr.utils.POS_Components;

public class XtraWin__Purchase extends JInternalFrame {

	public XtraWin__Purchase(POS_Components pos) {
	}
}
