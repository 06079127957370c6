/*
 * Builds the counter-sale window: a top strip for phone, name, date, tax policy and item search, a
 * central table of bill lines and a total label below. One POS_Components instance is both the
 * table model and the bill state that the quantity entry panel edits, so edits show up in the
 * table. Once the layout is built, the constructor hands the fields to POS_CounterSaleActions for
 * wiring; main shows the frame inside a desktop pane.
 */
package px.peasx.ui.pos.entr;

import java.awt.*;
import javax.swing.*;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.ui.pos.entr.utils.*;

public class POS_CounterSale extends JInternalFrame implements POSObserver {

	JTextField TF_PhoneNo = new JTextField(10), TF_LedgerName = new JTextField(18), TF_ItemSearch = new JTextField(30);
	JXDatePicker datePicker = new JXDatePicker(System.currentTimeMillis());
	JCheckBox pricePolicy = new JCheckBox("Price inclusive of tax");
	/**
	 * Field initializers run in order, so pos exists before itemTable and itemEntry receive it.
	 */
	POS_Components pos = new POS_Components();
	JTable itemTable = new JTable(pos);
	Pos_EntryUI itemEntry = new Pos_EntryUI(pos, TF_ItemSearch);

	public POS_CounterSale() {
		// Title "Sale", resizable, not closable, maximizable.
		super("Sale", true, false, true);
		JPanel top = new JPanel();
		for (Component c : new Component[] { new JLabel("Phone"), TF_PhoneNo, new JLabel("Name"), TF_LedgerName, datePicker,
				pricePolicy, new JLabel("Item"), TF_ItemSearch })
			top.add(c);
		// Under BorderLayout the north strip spans the full width, so only the 70-pixel height
		// matters.
		top.setPreferredSize(new Dimension(0, 70));
		add(top, BorderLayout.NORTH);
		// With no constraint, the table goes into the center region.
		add(new JScrollPane(itemTable));
		add(pos.getL_Total(), BorderLayout.SOUTH);
		setSize(900, 550);

		POS_CounterSaleActions actions = new POS_CounterSaleActions(this);
		actions.setPosComponent(pos, this);
		actions.prepareTextField(TF_LedgerName, TF_PhoneNo, TF_ItemSearch);
		actions.prepareEntryLayer(itemEntry);
		actions.prepareGlass();
		actions.setupUI(itemTable, pricePolicy);
		actions.setActions();
		actions.setAction(datePicker);
		actions.openReceipt();
		actions.layerActions();
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JFrame win = new JFrame("Point of Sale");
			JDesktopPane desk = new JDesktopPane();
			// Internal frames start hidden, so setVisible is needed after adding to the desktop.
			desk.add(new POS_CounterSale()).setVisible(true);
			win.setContentPane(desk);
			win.setSize(1000, 700);
			win.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			win.setVisible(true);
		});
	}
}
