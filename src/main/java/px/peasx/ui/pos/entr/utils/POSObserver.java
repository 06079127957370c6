/*
 * Marker interface with no methods, implemented by POS_CounterSale.
 */
package px.peasx.ui.pos.entr.utils;

public interface POSObserver {
}
