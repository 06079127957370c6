/*
 * Provides the quantity panel used both to add a picked item and to edit an existing bill line.
 * showLine switches between the two modes by showing either Save or Update, and Enter in the
 * quantity field clicks whichever is visible. Save appends a new line through the POS_Counter,
 * while Update changes the shown InvItems in place. Both recalculate and send focus back to the
 * item search field.
 */
package px.peasx.ui.pos.entr.utils;

import javax.swing.*;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvItems;

public class Pos_EntryUI extends JPanel {

	POS_Components pos;
	POS_Counter counter;
	/**
	 * The line on display: a preview in add mode, or the very object from pos.items in edit mode.
	 */
	InvItems line;
	JLabel L_Item = new JLabel(), L_LayerCloser = new JLabel(" X ");
	JTextField TF_Qnty = new JTextField(6);
	JButton BtnSave = new JButton("Save"), BtnUpdate = new JButton("Update");

	public Pos_EntryUI(POS_Components pos, JTextField TF_ItemSearch) {
		this.pos = pos;
		resetConfig();
		add(L_Item);
		add(TF_Qnty);
		add(BtnSave);
		add(BtnUpdate);
		add(L_LayerCloser);
		TF_Qnty.addActionListener(e -> (BtnSave.isVisible() ? BtnSave : BtnUpdate).doClick());
		BtnSave.addActionListener(e -> {
			// A non-numeric quantity makes parseDouble throw, so nothing is added and focus stays
			// put. The preview line is not added; addItem builds a fresh one at the counter's
			// rate.
			counter.addItem(Double.parseDouble(TF_Qnty.getText()));
			TF_ItemSearch.requestFocusInWindow();
		});
		BtnUpdate.addActionListener(e -> {
			// Mutating the shared object edits the bill directly; calculateAll then refreshes its
			// amount and the total.
			line.qnty = Double.parseDouble(TF_Qnty.getText());
			pos.calculateAll();
			TF_ItemSearch.requestFocusInWindow();
		});
	}

	public JPanel getGlassPanel() { return this; }
	public JTextField getTF_Qnty() { return TF_Qnty; }
	public JButton getSaveButton() { return BtnSave; }
	public JButton getUpdateButton() { return BtnUpdate; }
	public JLabel getL_LayerCloser() { return L_LayerCloser; }

	/**
	 * Creates a new POS_Counter that copies the current tax flag. This also drops any previously
	 * set inventory, so setInventory must follow.
	 */
	public void resetConfig() {
		counter = new POS_Counter(pos, pos.inclusiveOfTax);
	}

	public void setInventory(ViewInventory inventory) {
		counter.setInventory(inventory);
	}

	public void loadItemDetails() {
		// Preview with quantity 1 and item id 0, shown for example as "Soap @ 118.0" with "1.0"
		// selected.
		showLine(new InvItems(0, counter.inventory.itemName(), 1, counter.getRate()), true);
	}

	public void loadForEdit(int index) {
		showLine(pos.items.get(index), false);
	}

	void showLine(InvItems line, boolean isNew) {
		this.line = line;
		L_Item.setText(line.itemName + " @ " + line.rate);
		TF_Qnty.setText("" + line.qnty);
		// Selecting the text lets the first typed digit replace the default quantity.
		TF_Qnty.selectAll();
		BtnSave.setVisible(isNew);
		BtnUpdate.setVisible(!isNew);
	}
}
