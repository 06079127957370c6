/*
 * Shows a type-ahead list of inventory matches under a search field. Key releases that change the
 * text query DB.searchInventory and place the results in the frame's popup layer. Arrow keys move
 * the selection, and Enter passes the chosen entry to the OnItemPicked listener, which AddAction
 * must set first. text records the last searched string, so keys that leave the field unchanged do
 * not query again.
 */
package px.peasx.ui.pos.entr.parts;

import java.awt.Point;
import java.awt.event.*;
import java.util.*;
import javax.swing.*;

import px.peasx.db.db.DB;
import px.peasx.db.models.inv.ViewInventory;

public class Glass_ItemPicker extends KeyAdapter {

	JTextField field;
	OnItemPicked listener;
	JList<ViewInventory> list = new JList<>();
	String text = "";

	public Glass_ItemPicker(JTextField field, JInternalFrame frame) {
		this.field = field;
		list.setVisible(false);
		frame.getLayeredPane().add(list, JLayeredPane.POPUP_LAYER);
		field.addKeyListener(this);
		field.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				list.setVisible(false);
			}
		});
	}

	public void AddAction(OnItemPicked listener) {
		this.listener = listener;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		if (text.equals(field.getText()))
			return;
		text = field.getText();
		// Blank text skips the database and hides the list. Other text is trimmed for the query
		// but stored untrimmed, so adding a trailing space still counts as a change.
		List<ViewInventory> found = text.isBlank() ? List.of() : DB.searchInventory(text.trim());
		list.setListData(new Vector<>(found));
		// convertPoint maps the field's lower-left corner into the layered pane's coordinates, so
		// the list sits just below the field at the same width.
		Point p = SwingUtilities.convertPoint(field, 0, field.getHeight(), list.getParent());
		list.setBounds(p.x, p.y, field.getWidth(), list.getPreferredSize().height);
		list.setVisible(!found.isEmpty());
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// i is -1 when nothing is selected, so the first Down selects index 0. Down at the last
		// entry asks for an index past the end, which JList ignores, and Up stops at 0.
		int i = list.getSelectedIndex(), key = e.getKeyCode();
		if (!list.isVisible())
			return;
		if (key == KeyEvent.VK_DOWN)
			list.setSelectedIndex(i + 1);
		else if (key == KeyEvent.VK_UP)
			list.setSelectedIndex(Math.max(i - 1, 0));
		else if (key == KeyEvent.VK_ENTER && i >= 0) {
			list.setVisible(false);
			// Ctrl+Enter goes to processUi, plain Enter to process.
			if (e.isControlDown())
				listener.processUi(list.getSelectedValue());
			else
				listener.process(list.getSelectedValue());
			// Resyncing text after the listener runs means the release of Enter sees no change and
			// does not reopen the list.
			text = field.getText();
		} else
			return;
		// Consuming only the handled keys keeps them from reaching the field's own key bindings,
		// such as Enter's action event, while other keys edit the text normally.
		e.consume();
	}
}
