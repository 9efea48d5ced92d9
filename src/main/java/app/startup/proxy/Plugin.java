package app.startup.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public interface Plugin
{

	void registerCallback(LaunchCallback callback);

	void unregisterCallback(LaunchCallback callback);

	void refresh();

	void configure(Context context, boolean force);

	ConstantRegistry getConfig();

	boolean isReady();

	void release();

	void load();

	boolean handleActivity(Activity activity);

	void handleIntent(Context context, Intent intent);

	String getVersion();

	void launchPlugin(Context context, Intent intent);

	String getPackageName();

	boolean isLoaded();

	void attach(Context context);
}
