package px.peasx.ui.pos.entr.utils;

// Left empty: see README.
public interface POSObserver {
}
