package px.peasx.ui.pos.entr.utils;

public interface POSObserver {
	void onVchTypeChange(String vchType);
}
