/*
 * Connects the fields, tables, pickers and key bindings of a point-of-sale entry window to the
 * shared POS_Components state and its observer. Setup runs in steps: setPosComponent comes before
 * prepareTextField, setupUI and setActions, because their callbacks read pos. prepareEntryLayer
 * creates the layerManager that setActions, showLayer and hideLayer rely on. Typing a phone number
 * starts a background customer lookup. Leaving the name field starts a save thread that waits for
 * that lookup first. Picked items are added directly to the counter in counter-sale mode and
 * otherwise open the item-entry layer.
 */
package px.peasx.ui.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.swingx.JXDatePicker;

import px.peasx.db.db.pos.customer.CustomerLoader;
import px.peasx.db.db.pos.customer.Customer_Save;
import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.InvCustomers;
import px.peasx.ui.pos.entr.parts.Change_InvoiceNumber;
import px.peasx.ui.pos.entr.parts.Change_VchType;
import px.peasx.ui.pos.entr.parts.Glass_CustomerPikr;
import px.peasx.ui.pos.entr.parts.Glass_ItemPicker;
import px.peasx.ui.pos.entr.parts.OnCustomerPicked;
import px.peasx.ui.pos.entr.parts.OnItemPicked;
import px.peasx.ui.pos.entr.parts.Sale_Receipt;
import px.peasx.ui.pos.entr.parts.XtraWin__Purchase;
import px.peasx.ui.pos.entr.parts.XtraWin__Sale;

import uiAction.focus.TField;
import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.LayerManager;
import uiAction.win.OnWinKey;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public class POS_CounterSaleActions implements OnCustomerPicked, OnItemPicked {

	POS_Components pos;
	POSObserver observer;
	JInternalFrame frame;

	JTable partyTable;
	JPanel partyGlass;
	JPanel itemGlass;
	JPanel layerPanel;
	JTextField TF_LedgerName;
	JTextField TF_PhoneNo;
	JTextField TF_ItemSearch;
	JTextField TF_Qnty;
	JComboBox Box_Batch;
	JButton BtnSave;
	JButton BtnUpdate;
	JLabel L_LayerCloser;
	JLabel L_LedgerBalance;
	JCheckBox pricePolicy;
	Pos_EntryUI itemEntry;
	JTable itemTable;
	/**
	 * Starts as an unstarted thread, so join in saveCustomer returns at once if no lookup has run
	 * yet.
	 */
	Thread lookup = new Thread();

	public POS_CounterSaleActions(JInternalFrame frame) {
		this.frame = frame;
	}

	public void setPosComponent(POS_Components pos, POSObserver observer) {
		this.pos = pos;
		this.observer = observer;
	}

	public void prepareTextField(JTextField TF_LedgerName, JTextField TF_PhoneNo, JTextField TF_ItemSearch) {
		this.TF_LedgerName = TF_LedgerName;
		this.TF_PhoneNo = TF_PhoneNo;
		this.TF_ItemSearch = TF_ItemSearch;

		new TField(TF_PhoneNo).moveTo(TF_LedgerName, () -> {
			pos.getMaster().setPhoneNo(TF_PhoneNo.getText());
			// Each pass replaces the thread, and saveCustomer joins whichever lookup is current
			// when it runs.
			lookup = new Thread(() -> loadCustomer());
			lookup.start();
		});
		new TField(TF_LedgerName,TF_PhoneNo).moveTo(TF_ItemSearch,() -> {
			pos.getMaster().setName(TF_LedgerName.getText());
			new Thread(() ->saveCustomer()).start();
		});
	}

	/**
	 * Runs on a background thread and looks up a stored customer only when the phone text is
	 * exactly 10 characters, so "98765" skips the lookup. A result counts as found only when its
	 * id is above 0, and then its id and name are copied into the master and the name field.
	 */
	private void loadCustomer() {
		String phoneNo = TF_PhoneNo.getText();
		if (phoneNo.length() == 10) { // 10 digit
			InvCustomers cust = new CustomerLoader().getCustomer(phoneNo);
			if (cust.getId() > 0) {
				pos.getMaster().setCustomerId(cust.getId());
				TF_LedgerName.setText(cust.getCustName());
			}
		}
	}

	/**
	 * Joining the lookup first ensures a customer id found by loadCustomer is already in the
	 * master before the check below. If the thread is interrupted while waiting, no save happens.
	 */
	private void saveCustomer() {
		try {
			lookup.join();
		} catch (InterruptedException e) {
			return;
		}
		// A new customer is inserted only while the master's customer id is still 100, and the id
		// returned by insert then replaces it.
		if(pos.getMaster().getCustomerId() == 100) {
			InvCustomers cust = new InvCustomers();
			cust.setPhoneNo(TF_PhoneNo.getText());
			cust.setCustName(TF_LedgerName.getText());
			
			// TODO:check if saved
			long id = new Customer_Save().insert(cust);
			pos.getMaster().setCustomerId(id);
		}
	}

	/**
	 * Must run before any layer is shown or hidden, because layerManager stays null until this
	 * method assigns it.
	 */
	public void prepareEntryLayer(Pos_EntryUI itemEntry) {
		this.itemEntry = itemEntry;
		layerPanel = itemEntry.getGlassPanel();
		
		TF_Qnty = itemEntry.getTF_Qnty();
		BtnSave = itemEntry.getSaveButton();
		BtnUpdate = itemEntry.getUpdateButton();
		L_LayerCloser = itemEntry.getL_LayerCloser();

		layerManager = new LayerManager(frame).build(layerPanel, false);
	}

	/**
	 * Registers this object with both pickers, so their selections arrive in the two process
	 * methods below.
	 */
	public void prepareGlass() {
		Glass_CustomerPikr cPicker = new Glass_CustomerPikr(TF_LedgerName, frame);
		cPicker.AddAction(this);

		Glass_ItemPicker iPicker = new Glass_ItemPicker(TF_ItemSearch, frame);
		iPicker.AddAction(this);

	}

	@Override
	public void process(ViewInventory vInventory) {
		if (pos.isCounterSale()) {
			addToCounter(vInventory);
		} else {
			showLayer(vInventory);
		}
	}
	
	@Override
	public void processUi(ViewInventory vInventory) {
		showLayer(vInventory);
	}

	@Override
	public void process(InvCustomers customer) {
		pos.getMaster().setCustomerId(customer.getId());

		pos.getMaster().setName(customer.getCustName());
		pos.getMaster().setPhoneNo(customer.getPhoneNo());
		pos.getMaster().setAddress(customer.getCustAddrs());

	}

	public void setupUI(JTable itemTable, JCheckBox pricePolicy) {

		// setup ui
		this.itemTable = itemTable;
		this.pricePolicy = pricePolicy;

		// The checkbox starts from the tax policy held in pos. The listener added in setActions
		// writes later changes back.
		this.pricePolicy.setSelected(pos.isInclusiveOfTax());

	}

	public void setActions() {

		WinKeysAction wKey = new WinKeysAction(frame);
		wKey.setFocusOnSearch(TF_ItemSearch);
		wKey.runOnKey(KeyEvent.VK_SPACE, KeyEvent.CTRL_DOWN_MASK, "CTRL_SPACE", new OnWinKey() {

			@Override
			public void run() {

				// popup layer
				if (layerManager.isVisible()) {
					return;
				}

				// is table has data
				if (itemTable.getRowCount() == 0) {
					return;
				}

				itemTable.requestFocus();
				itemTable.grabFocus();
				itemTable.setRowSelectionAllowed(true);
				itemTable.setRowSelectionInterval(0, 0);
				itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));

			}
		});

		// F4 recalculates all totals before the master record is updated.
		wKey.setF4(() -> {
			pos.calculateAll();
			pos.updateMaster(true, true);
		});

		wKey.setF11(
				() -> new WindowOpener(frame).OpenDown(new Change_VchType(pos, observer)));

		wKey.runOnKey(KeyEvent.VK_R, KeyEvent.CTRL_DOWN_MASK, "CTRL_R", new OnWinKey() {
			@Override
			public void run() {
			}
		});

		// extras
		wKey.setCTRL_M(() -> openXtra(pos.getMaster().getVchGroup()));

		// change invoice number
		wKey.setCTRL_U(() -> new WindowOpener(frame).Open(new Change_InvoiceNumber(pos)));
		
		TableKeysAction tKey = new TableKeysAction(itemTable);
		tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
			@Override
			public void run() {
				// Enter on a row opens the entry layer with that row loaded for editing.
				showlayerToEdit(itemTable.getSelectedRow());
			}
		});
		
		tKey.runOnKey(KeyEvent.VK_DELETE, new OnTableKey() {
			@Override
			public void run() {
				int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
				// Only a Yes answer deletes the row; No, Cancel or closing the dialog leaves it in
				// place.
				if (ans != JOptionPane.YES_OPTION) {
					return;
				}
				pos.deleteItem(itemTable.getSelectedRow());
			}
		});

		pricePolicy.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getSource() == pricePolicy) {
					
					pos.setInclusiveOfTax(pricePolicy.isSelected());
					// The entry layer's configuration is reset so its next price calculation uses
					// the new tax policy.
					itemEntry.resetConfig();
					
					System.out.println("Price is inclusive of tax: " + (pos.isInclusiveOfTax() ? "YES":"NO"));
				}
			}
		});

	}

	public void setAction(JXDatePicker dt) {
		dt.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only a committed pick changes the date. It is written straight to storage only
				// when the master already has an id above 0; otherwise it is just kept in the
				// master.
				if ("datePickerCommit".equals(e.getActionCommand())) {
					pos.getMaster().setLongDate(dt.getDateInMillis());
					// update date instantly
					if (pos.getMaster().getId() > 0)
						pos.updateMaster(false, true);
				}
			}
		});
	}

	public void openReceipt() {
		WinKeysAction wKey = new WinKeysAction(frame);
		// Binds F8 through a separate WinKeysAction on the same frame to open the receipt window.
		wKey.setF8(() -> new WindowOpener(frame).Open(new Sale_Receipt(pos)));
	}

	private void addToCounter(ViewInventory inventory) {
		// The current inclusive-of-tax flag is read each time an item is added, so toggling the
		// checkbox affects later additions.
		new POS_Counter(pos,pos.isInclusiveOfTax()).setInventory(inventory).addItem();
		TF_ItemSearch.setText("");
	}

	public void layerActions() {
		
		// Moving focus back to the search field closes any open entry layer.
		TF_ItemSearch.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				hideLayer();
			}
		});

		L_LayerCloser.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				hideLayer();
			}
		});

		// Escape is bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT so it closes the layer while any
		// field inside it has focus.
		layerPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false),
				"ESCAPE");

		layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				hideLayer();
			}
		});

	}

	private void openXtra(int vchGroup) {
		// Group 1 opens the sale extras window, and groups 2, 3 and 5 open the purchase one. Any
		// other group opens nothing.
		switch (vchGroup) {
		case 1:
			new WindowOpener(frame).Open(new XtraWin__Sale(pos));
			break;
		case 2:
			new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
			break;
		case 3:
			new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
			break;
		case 5:
			new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
			break;
		}

	}

	private void showlayerToEdit(int listIndex) {

		// The row is loaded inside the showLayer callback.
		layerManager.showLayer(() -> itemEntry.loadForEdit(listIndex));

	}

	public void showLayer(ViewInventory inventory) {

		layerManager.showLayer(() -> {
			itemEntry.setInventory(inventory);
			itemEntry.loadItemDetails();
		});

	}

	public void hideLayer() {

		layerManager.hideLayer(() -> {
			// refresh focus by toggling focusability of the customer fields
			TF_PhoneNo.setFocusable(false);
			TF_LedgerName.setFocusable(false);
			// Clearing the search text means the next search starts empty.
			TF_ItemSearch.setText("");

			TF_ItemSearch.requestFocusInWindow();
			TF_ItemSearch.grabFocus();

			TF_PhoneNo.setFocusable(true);
			TF_LedgerName.setFocusable(true);
		});

	}

	boolean inFullScreen = false;

	JPanel p;
	/**
	 * Assigned in prepareEntryLayer, and read by the Ctrl+Space handler and by the layer show and
	 * hide methods.
	 */
	LayerManager layerManager;

}
