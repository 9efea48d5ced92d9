package app.feature.web.core.guard;

public interface RouteGuard {

    boolean intercept();

    void onEnter();

    void onExit();

    void onPause();

    void onResume();

    String getRouteName();

    boolean isBlocked();
}
