/*
 * Holds one inventory search result; toString gives the list text, such as "Soap  100.0" for price
 * 100.
 */
package px.peasx.db.models.inv;

public record ViewInventory(long id, String itemName, double price, double tax) {

	@Override
	public String toString() {
		return itemName + "  " + price;
	}
}
