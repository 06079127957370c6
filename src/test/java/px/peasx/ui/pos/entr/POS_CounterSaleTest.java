/*
 * Drives POS_CounterSale through its fields, the item picker's key listener and named actions
 * against an in-memory H2 database holding one item, Soap at price 100 with 18 percent tax. Each
 * test gets a fresh frame f, while the database and its rows persist across tests.
 */
package px.peasx.ui.pos.entr;

import static org.junit.Assert.*;

import java.awt.event.*;
import javax.swing.*;
import org.junit.*;

import px.peasx.db.db.DB;

public class POS_CounterSaleTest {

	POS_CounterSale f = new POS_CounterSale();

	@BeforeClass
	public static void data() {
		// The property is set before the first query. DB_CLOSE_DELAY=-1 keeps the in-memory
		// database alive even though DB.query closes each connection.
		System.setProperty("db.url", "jdbc:h2:mem:t;DB_CLOSE_DELAY=-1");
		DB.query("INSERT INTO inventory(item_name, price, tax) VALUES('Soap', 100, 18)", null);
	}

	void pick(String text, int modifiers) {
		KeyListener picker = f.TF_ItemSearch.getKeyListeners()[0];
		f.TF_ItemSearch.setText(text);
		// keyReleased ignores its event, so null is enough to trigger the search. Down then
		// selects the first match and Enter picks it, with Ctrl when modifiers carry it.
		picker.keyReleased(null);
		for (int key : new int[] { KeyEvent.VK_DOWN, KeyEvent.VK_ENTER })
			picker.keyPressed(new KeyEvent(f.TF_ItemSearch, 0, 0, modifiers, key, ' '));
	}

	void run(JComponent c, String action) {
		// Invokes a named binding straight from the action map, skipping keystroke dispatch.
		c.getActionMap().get(action).actionPerformed(null);
	}

	void enter(JTextField field, String text) throws Exception {
		field.setText(text);
		// postActionEvent fires the field's action listeners as Enter would.
		field.postActionEvent();
		Thread.sleep(300);
	}

	@Test
	public void newCustomerIsStoredThenFoundByPhone() throws Exception {
		enter(f.TF_PhoneNo, "9111111111");
		enter(f.TF_LedgerName, "Asha");
		POS_CounterSale g = new POS_CounterSale();
		// Nine digits match no stored phone, so the name field stays empty.
		enter(g.TF_PhoneNo, "911111111");
		assertEquals("", g.TF_LedgerName.getText());
		g.TF_PhoneNo.setText("9111111111");
		g.TF_PhoneNo.postActionEvent();
		g.TF_LedgerName.postActionEvent();
		Thread.sleep(300);
		// The full number finds the customer saved by f, and only one customer id above 100
		// exists, so g reused that customer rather than inserting again.
		assertEquals("Asha 101", g.TF_LedgerName.getText() + " " + g.pos.getMaster().getCustomerId());
		assertEquals(1, DB.query("SELECT id FROM customers WHERE id > 100", rs -> 1).size());
	}

	@Test
	public void itemsAreAddedAtPricePolicyEditedAndDeleted() throws Exception {
		pick("soap", 0);
		assertEquals("", f.TF_ItemSearch.getText());
		f.pricePolicy.doClick();
		pick("soap", InputEvent.CTRL_DOWN_MASK);
		enter(f.itemEntry.getTF_Qnty(), "3");
		// The first pick, made before the policy box is ticked, adds 1 at 118; quantity 3 entered
		// after the Ctrl pick adds 3 at 100, so 118 + 300 = 418.
		assertEquals("418.00", f.pos.getL_Total().getText());
		run(f.itemEntry, "ESCAPE");
		assertFalse(f.itemEntry.isVisible());
		run(f, "CTRL_SPACE");
		run(f.itemTable, "KEY_" + KeyEvent.VK_ENTER);
		enter(f.itemEntry.getTF_Qnty(), "2");
		f.pos.deleteItem(1);
		// Editing sets the first line to 2 × 118 = 236, and deleting index 1 removes the 300 line.
		assertEquals("236.00", f.pos.getL_Total().getText());
	}

	@Test
	public void billIsSavedThenUpdated() throws Exception {
		pick("soap", 0);
		run(f, "F4");
		run(f, "F4");
		f.datePicker.setDateInMillis(86400000);
		f.datePicker.commitEdit();
		// One header row matching the frame's bill id and picker date, plus one item row, shows
		// that two F4 presses left a single bill with a single line.
		assertEquals("[" + f.pos.getMaster().getId() + " " + f.datePicker.getDateInMillis() + " 1]", "" + DB.query("SELECT CONCAT_WS(' ', id,"
				+ " long_date, (SELECT COUNT(*) FROM inv_items)) FROM inv_master", rs -> rs.getString(1)));
	}
}
