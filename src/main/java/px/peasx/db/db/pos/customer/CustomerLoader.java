/*
 * Looks up a customer by exact phone number; with no match the returned InvCustomers keeps id 0
 * and a null name, and its phone number is never set.
 */
package px.peasx.db.db.pos.customer;

import px.peasx.db.db.DB;
import px.peasx.db.models.pos.InvCustomers;

public class CustomerLoader {

	public InvCustomers getCustomer(String phoneNo) {
		InvCustomers cust = new InvCustomers();
		DB.query("SELECT id, cust_name FROM customers WHERE phone_no = ?", rs -> {
			cust.id = rs.getLong(1);
			cust.setCustName(rs.getString(2));
			return cust;
		}, phoneNo);
		return cust;
	}
}
