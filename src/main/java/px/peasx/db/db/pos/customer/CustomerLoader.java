package px.peasx.db.db.pos.customer;

import java.util.ArrayList;

import px.peasx.db.db.DB;
import px.peasx.db.models.pos.InvCustomers;

public class CustomerLoader {

	public InvCustomers getCustomer(String phoneNo) {
		ArrayList<InvCustomers> list = DB.query("SELECT id, cust_name FROM customers WHERE phone_no = ?", rs -> {
			InvCustomers cust = new InvCustomers();
			cust.id = rs.getLong(1);
			cust.setCustName(rs.getString(2));
			return cust;
		}, phoneNo);
		return list.isEmpty() ? new InvCustomers() : list.get(0);
	}
}
