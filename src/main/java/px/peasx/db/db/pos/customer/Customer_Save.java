/*
 * Inserts a customer's name and phone number and returns the database-generated id read back
 * through FINAL TABLE; cust.id itself is left unchanged.
 */
package px.peasx.db.db.pos.customer;

import px.peasx.db.db.DB;
import px.peasx.db.models.pos.InvCustomers;

public class Customer_Save {

	public long insert(InvCustomers cust) {
		return DB.query("SELECT id FROM FINAL TABLE(INSERT INTO customers(cust_name, phone_no) VALUES(?, ?))", rs -> rs.getLong(1),
				cust.getCustName(), cust.getPhoneNo()).get(0);
	}
}
