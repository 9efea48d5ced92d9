package app.ads.listener.base.impl;

// Base class that com.dalvivia.battery.AdListenerAdapter extends; no member of it is called.
public class AdListener {
}
