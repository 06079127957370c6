/*
 * Holds one bill line; amount stays 0 after construction until POS_Components.calculateAll sets it
 * to qnty times rate.
 */
package px.peasx.db.models.pos;

public class InvItems {

	public long itemId;
	public String itemName;
	public double qnty, rate, amount;

	public InvItems(long itemId, String itemName, double qnty, double rate) {
		this.itemId = itemId;
		this.itemName = itemName;
		this.qnty = qnty;
		this.rate = rate;
	}
}
