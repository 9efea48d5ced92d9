package app.feature.web.core.proxy.listener;

public interface ToggleListener
{

	void onToggle(boolean isChecked);
}
