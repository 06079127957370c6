/*
 * Callback receiving the customer chosen in a customer picker.
 */
package px.peasx.ui.pos.entr.parts;

import px.peasx.db.models.pos.InvCustomers;

public interface OnCustomerPicked {
	void process(InvCustomers customer);
}
