/*
 * Mutable customer holder; id is a public field that CustomerLoader writes directly, and custAddrs
 * has a getter but no setter.
 */
package px.peasx.db.models.pos;

public class InvCustomers {

	public long id;
	String custName, phoneNo, custAddrs;

	public long getId() { return id; }
	public String getCustName() { return custName; }
	public void setCustName(String custName) { this.custName = custName; }
	public String getPhoneNo() { return phoneNo; }
	public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
	public String getCustAddrs() { return custAddrs; }
}
