/*
 * Holds the bill header in public fields that DB.saveBill reads and writes. id 0 marks a bill not
 * yet stored, customerId starts at 100, longDate at creation time, strings are empty rather than
 * null, and vchGroup 1 is what POS_Components.isCounterSale treats as a counter sale.
 */
package px.peasx.db.models.pos;

public class InvMaster {

	public long id, customerId = 100, longDate = System.currentTimeMillis();
	public String name = "", phoneNo = "", address = "", invoiceNo = "";
	public int vchGroup = 1;

	public long getId() { return id; }
	public long getCustomerId() { return customerId; }
	public void setCustomerId(long customerId) { this.customerId = customerId; }
	public void setName(String name) { this.name = name; }
	public void setPhoneNo(String phoneNo) { this.phoneNo = phoneNo; }
	public void setAddress(String address) { this.address = address; }
	public int getVchGroup() { return vchGroup; }
	public void setLongDate(long longDate) { this.longDate = longDate; }
}
