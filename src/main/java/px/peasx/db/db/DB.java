/*
 * Runs SQL through one helper, query, that opens a new H2 connection per call, binds positional
 * parameters and turns each result row into an object through a Row callback. searchInventory and
 * saveBill build item lookup and bill storage on top of it, and other classes call query directly.
 */
package px.peasx.db.db;

import java.sql.*;
import java.util.ArrayList;

import px.peasx.db.models.inv.ViewInventory;
import px.peasx.db.models.pos.*;

public class DB {

	public interface Row<T> {
		T read(ResultSet rs) throws SQLException;
	}

	public static <T> ArrayList<T> query(String sql, Row<T> row, Object... values) {
		ArrayList<T> list = new ArrayList<>();
		// The URL comes from the db.url system property, defaulting to a file database, and the
		// INIT clause reruns schema.sql on every new connection, which here means on every call.
		String url = System.getProperty("db.url", "jdbc:h2:./peasx") + ";INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
		try (Connection con = DriverManager.getConnection(url)) {
			PreparedStatement ps = con.prepareStatement(sql);
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			// execute returns false for DELETE and INSERT, so rs stays null, the loop body never
			// runs and row may be null for such statements.
			for (ResultSet rs = ps.execute() ? ps.getResultSet() : null; rs != null && rs.next();)
				list.add(row.read(rs));
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return list;
	}

	public static ArrayList<ViewInventory> searchInventory(String name) {
		// Lowercasing both the column and the argument makes the match case-insensitive, and the
		// surrounding % signs make it a substring match. Columns are read by position, so the
		// table's order must be id, name, price, tax.
		return query("SELECT * FROM inventory WHERE LOWER(item_name) LIKE ?",
				rs -> new ViewInventory(rs.getLong(1), rs.getString(2), rs.getDouble(3), rs.getDouble(4)), "%" + name.toLowerCase() + "%");
	}

	public static void saveBill(InvMaster m, ArrayList<InvItems> items, boolean lines, boolean master) {
		// NULLIF turns an id of 0 into NULL, so COALESCE takes the next bill_id value and MERGE
		// inserts; a nonzero id updates the row with that key. FINAL TABLE returns the merged row,
		// so its id is written into m.id and a second save of the same bill updates instead of
		// inserting.
		if (master)
			m.id = query("SELECT id FROM FINAL TABLE(MERGE INTO inv_master KEY(id) VALUES(COALESCE(NULLIF(?, 0), NEXT VALUE FOR"
					+ " bill_id), ?, ?, ?, ?, ?, ?, ?))", rs -> rs.getLong(1), m.id, m.customerId, m.name, m.phoneNo, m.address,
					m.vchGroup, m.longDate, m.invoiceNo).get(0);
		// Lines are replaced wholesale: every row for m.id is deleted, then each item is
		// reinserted. This runs after the header save, so a new bill's id is already known. Each
		// statement uses its own connection, so a failing insert leaves the earlier delete in
		// effect.
		if (lines) {
			query("DELETE FROM inv_items WHERE master_id = ?", null, m.id);
			for (InvItems item : items)
				query("INSERT INTO inv_items VALUES(?, ?, ?, ?, ?)", null, m.id, item.itemId, item.itemName, item.qnty, item.rate);
		}
	}
}
