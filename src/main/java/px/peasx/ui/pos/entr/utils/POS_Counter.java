/*
 * Turns a chosen inventory entry into a bill line, priced by the tax policy fixed at construction,
 * and appends it to the shared POS_Components. setInventory must run before getRate or addItem.
 */
package px.peasx.ui.pos.entr.utils;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvItems;

public class POS_Counter {

	POS_Components pos;
	boolean inclusive;
	ViewInventory inventory;

	public POS_Counter(POS_Components pos, boolean inclusive) {
		this.pos = pos;
		this.inclusive = inclusive;
	}

	public POS_Counter setInventory(ViewInventory inventory) {
		this.inventory = inventory;
		return this;
	}

	/**
	 * Inclusive prices are used as is; otherwise the tax percent is added, so price 100 with tax
	 * 18 gives 100 × 1.18 = 118.
	 */
	double getRate() {
		return inventory.price() * (inclusive ? 1 : 1 + inventory.tax() / 100);
	}

	public void addItem() {
		addItem(1);
	}

	void addItem(double qnty) {
		// Writes straight into pos.items, then recalculates so the table and total show the new
		// line.
		pos.items.add(new InvItems(inventory.id(), inventory.itemName(), qnty, getRate()));
		pos.calculateAll();
	}
}
