/*
 * Callbacks for a picked inventory entry; Glass_ItemPicker calls processUi on Ctrl+Enter and
 * process on Enter.
 */
package px.peasx.ui.pos.entr.parts;

import px.peasx.db.models.inv.ViewInventory;

public interface OnItemPicked {
	void process(ViewInventory vInventory);

	void processUi(ViewInventory vInventory);
}
