/*
 * Keeps one bill's state (header, line list, total label and tax-inclusive flag) and serves as the
 * four-column table model showing the lines. calculateAll rebuilds every row from items and
 * refreshes the total, so any change to items needs a call to it before the table and label agree.
 * updateMaster hands the state to DB.saveBill.
 */
package px.peasx.ui.pos.entr.utils;

import java.util.ArrayList;
import javax.swing.JLabel;
import javax.swing.table.DefaultTableModel;

import px.peasx.db.db.DB;
import px.peasx.db.models.pos.*;

public class POS_Components extends DefaultTableModel {

	InvMaster master = new InvMaster();
	ArrayList<InvItems> items = new ArrayList<>();
	JLabel L_Total = new JLabel("0.00");
	/**
	 * Read only when a POS_Counter is created, so a change takes effect after
	 * Pos_EntryUI.resetConfig.
	 */
	boolean inclusiveOfTax;

	public POS_Components() {
		super(new Object[] { "Item", "Qnty", "Rate", "Amount" }, 0);
	}

	public InvMaster getMaster() { return master; }
	public JLabel getL_Total() { return L_Total; }
	public boolean isCounterSale() { return master.vchGroup == 1; }
	public boolean isInclusiveOfTax() { return inclusiveOfTax; }
	public void setInclusiveOfTax(boolean inclusiveOfTax) { this.inclusiveOfTax = inclusiveOfTax; }

	/**
	 * Rows are rebuilt from scratch, so table row n always matches items index n. Example: lines
	 * of 2 at 118 and 3 at 100 give amounts 236 and 300 and a label of "536.00".
	 */
	public void calculateAll() {
		setRowCount(0);
		double total = 0;
		for (InvItems item : items) {
			item.amount = item.qnty * item.rate;
			total += item.amount;
			addRow(new Object[] { item.itemName, item.qnty, item.rate, item.amount });
		}
		L_Total.setText(String.format("%.2f", total));
	}

	/**
	 * line is an items index, equal to the table row; an out-of-range index throws before anything
	 * is recalculated.
	 */
	public void deleteItem(int line) {
		items.remove(line);
		calculateAll();
	}

	public void updateMaster(boolean lines, boolean master) {
		DB.saveBill(this.master, items, lines, master);
	}
}
